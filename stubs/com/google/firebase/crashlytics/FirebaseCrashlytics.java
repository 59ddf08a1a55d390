// Stand-in for Firebase Crashlytics (a Google service that is not served): a non-fatal exception
// is recorded in the log instead of being sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    /** Records a non-fatal exception. */
    public static void recordException(Exception exception) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", exception);
    }
}
