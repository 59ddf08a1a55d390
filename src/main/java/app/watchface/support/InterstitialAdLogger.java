/*
 * Logs each interstitial ad event under the tag FBAct and does nothing else: no ad is shown,
 * reloaded or stored. Clicks, loads and impressions go to the debug log, while errors, displays
 * and dismissals go to the error log.
 */
package app.watchface.support;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdLogger implements InterstitialAdListener {
    /**
     * Each method's branches log identical text, so kind has no effect on output; kind 0 and kind
     * 7 log the same lines.
     */
    public final int kind;

    public InterstitialAdLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (kind) {
            case 0:
                Log.d("FBAct", "Interstitial ad clicked!");
                return;
            default:
                Log.d("FBAct", "Interstitial ad clicked!");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (kind) {
            case 0:
                Log.d("FBAct", "FB Interstitial ad is loaded and ready to be displayed!");
                return;
            default:
                Log.d("FBAct", "FB Interstitial ad is loaded and ready to be displayed!");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError e) {
        switch (kind) {
            case 0:
                Log.e("FBAct", "FB Interstitial ad failed to load: " + e.getErrorMessage());
                return;
            default:
                Log.e("FBAct", "FB Interstitial ad failed to load: " + e.getErrorMessage());
                return;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (kind) {
            case 0:
                Log.e("FBAct", "FB Interstitial ad dismissed.");
                return;
            default:
                Log.e("FBAct", "FB Interstitial ad dismissed.");
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (kind) {
            case 0:
                Log.e("FBAct", "FB Interstitial ad displayed.");
                return;
            default:
                Log.e("FBAct", "FB Interstitial ad displayed.");
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (kind) {
            case 0:
                Log.d("FBAct", "Interstitial ad impression logged!");
                return;
            default:
                Log.d("FBAct", "Interstitial ad impression logged!");
                return;
        }
    }
}
