// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (a Google service that is not
// served): encodes a report as the JSON bytes it would be sent as.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    public static byte[] encode(CrashlyticsReport report) {
        try {
            return new JSONObject()
                    .put("sdkVersion", report.sdkVersion)
                    .put("gmpAppId", report.gmpAppId)
                    .put("installationUuid", report.installationUuid)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
