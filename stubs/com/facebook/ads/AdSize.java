// Stand-in for the ad SDK's AdSize (com.facebook.ads, not served): the banner size the screens ask
// for. No ad fills here, so the size is never read.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
