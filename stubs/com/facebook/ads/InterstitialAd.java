// Stand-in for the ad SDK's InterstitialAd (com.facebook.ads, an ad service that is not served).
// There is no ad network here: a load fills nothing, so the listener hears an error and the ad is
// never loaded, unless a test's own call to fillForTest() hands one in. Showing a loaded ad
// displays it and closes it at once, as there is no ad to look at.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * Context and placement ID are dropped here, unlike the SDK, which requests ads for that
     * placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loaded = false;
        if (listener != null) {
            listener.onError(this, new AdError("No fill"));
        }
    }

    /** Only for a test's own call: an ad arrives as if the network had filled the request. */
    public void fillForTest() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static final class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
