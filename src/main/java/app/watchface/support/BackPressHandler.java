/*
 * Closes the activity it was built with when back is pressed, using kind to choose which activity
 * type to cast it to. Each branch finishes that activity and then sets the same pair of exit
 * animations. Kind 0 also shows the settings screen's interstitial ad after the screen has
 * finished. The handler holds no state besides the activity and the kind it was given.
 */
package app.watchface.support;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.classic.analog.clock.whiteclock.watchface.wear.AppSettings;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogFirstGuide;
import com.classic.analog.clock.whiteclock.watchface.wear.FAQClassicAnalog;
import com.classic.analog.clock.whiteclock.watchface.wear.InstallationGuides;
import com.classic.analog.clock.whiteclock.watchface.wear.MoreOptions;
import com.classic.analog.clock.whiteclock.watchface.wear.MoreWatchApppsClassicAnalog;
import com.classic.analog.clock.whiteclock.watchface.wear.WatchGuides;
import com.facebook.ads.InterstitialAd;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int             kind;
    public final AppCompatActivity activity;

    public BackPressHandler(AppCompatActivity activity, int kind) {
        // Passing true registers the callback as enabled, so it takes back presses from the moment
        // it is added.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kind must match the activity's class: kind 2 with an activity that is not a
        // FAQClassicAnalog, for example, fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                AppSettings appSettings = (AppSettings) activity;
                appSettings.finish();
                // This is set right after finish so the two animations apply to this exit; kinds 1
                // to 5 and the default repeat the same pair.
                appSettings.overridePendingTransition(2130772014, 2130772015);
                InterstitialAd interstitialAd = appSettings.interstitialAd;
                // The ad shows only when it exists, has loaded and is not invalidated; otherwise
                // the screen simply closes with no ad.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !appSettings.interstitialAd.isAdInvalidated()) {
                    Log.e("FacebooK ads ", "1");
                    appSettings.interstitialAd.show();
                    return;
                }
                return;
            case 2:
                FAQClassicAnalog classicAnalog = (FAQClassicAnalog) activity;
                classicAnalog.finish();
                classicAnalog.overridePendingTransition(2130772014, 2130772015);
                return;
            case 1:
                ClassicAnalogFirstGuide firstGuide = (ClassicAnalogFirstGuide) activity;
                firstGuide.finish();
                firstGuide.overridePendingTransition(2130772014, 2130772015);
                return;
            case 3:
                InstallationGuides installationGuides = (InstallationGuides) activity;
                installationGuides.finish();
                installationGuides.overridePendingTransition(2130772014, 2130772015);
                return;
            case 4:
                MoreOptions moreOptions = (MoreOptions) activity;
                moreOptions.finish();
                moreOptions.overridePendingTransition(2130772014, 2130772015);
                return;
            case 5:
                MoreWatchApppsClassicAnalog other = (MoreWatchApppsClassicAnalog) activity;
                other.finish();
                other.overridePendingTransition(2130772014, 2130772015);
                return;
            // Any kind other than 0 to 5, including negatives, lands here and expects a
            // WatchGuides activity.
            default:
                WatchGuides guide = (WatchGuides) activity;
                guide.finish();
                guide.overridePendingTransition(2130772014, 2130772015);
        }
    }
}
