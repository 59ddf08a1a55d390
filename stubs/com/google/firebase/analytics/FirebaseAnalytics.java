// Stand-in for Firebase Analytics (a Google service that is not served): one instance per app,
// which only keeps whether collection is on. Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public boolean collectionEnabled;

    /**
     * Ignores context, which the SDK uses to set up the instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
