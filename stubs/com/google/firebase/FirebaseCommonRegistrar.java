// Stand-in for the four version extractors of Firebase's FirebaseCommonRegistrar (firebase-common
// keeps them as private lambdas): the target SDK, the minimum SDK, the device kind and the
// installer package, each read from the app's context.
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FirebaseCommonRegistrar {
    public static String targetSdk(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    public static String minSdk(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /**
     * firebase-common also reports embedded devices as embedded; this stub gives them an empty
     * kind.
     */
    public static String deviceKind(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }
        return "";
    }

    public static String installer(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
