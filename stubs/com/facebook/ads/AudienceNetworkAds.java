// Stand-in for the ad SDK's AudienceNetworkAds (com.facebook.ads, not served): starting the SDK.
// There is no ad network here, so starting it only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}
