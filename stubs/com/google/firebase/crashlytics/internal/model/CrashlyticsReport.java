// Stand-in for Crashlytics' CrashlyticsReport (a Google service that is not served): the few
// fields a report is sent with.
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final String installationUuid;

    public CrashlyticsReport(String sdkVersion, String gmpAppId, String installationUuid) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.installationUuid = installationUuid;
    }
}
