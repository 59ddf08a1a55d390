/*
 * Routes out of the splash when its animator ends: isFirstRun, true when absent, picks
 * ClassicAnalogGuide and is then stored as false; otherwise ClassicAnalogHomeApp opens. Either way
 * the splash finishes, and the other animator callbacks do nothing.
 */
package support;

import android.animation.Animator;
import android.content.Intent;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogGuide;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogSpalsh;

/**
 * When the splash fade ends (or is cancelled, which also ends it), opens the guide on the first run
 * and home on later runs, then closes the splash. The first run is marked in the splash's prefs as
 * soon as the guide opens.
 */
public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final int                 kind;
    public final ClassicAnalogSpalsh activity;

    public SplashAnimatorListener(ClassicAnalogSpalsh activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (activity.prefs.getBoolean("isFirstRun", true)) {
            // apply saves in the background but updates the in-memory prefs at once, so a later
            // read already sees false.
            activity.prefs.edit().putBoolean("isFirstRun", false).apply();
            activity.startActivity(new Intent(activity, ClassicAnalogGuide.class));
        } else {
            activity.startActivity(new Intent(activity, ClassicAnalogHomeApp.class));
        }
        // finish comes after startActivity so that back from the next screen skips the splash.
        activity.finish();
    }

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}
}
