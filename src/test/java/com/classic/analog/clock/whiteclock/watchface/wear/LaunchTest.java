/*
 * Checks that the manifest's launcher starts the splash, that its two-second fade finishes it and
 * opens the next screen, and that the app sets Glide to decode bitmaps and GIFs as RGB_565 with
 * hardware bitmaps off. The guide opens only on the first launch.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity the way the launcher does and lets the splash fade end. */
    static Intent launchAndFollow(Application app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ClassicAnalogSpalsh.class.getName(), launch.getComponent().getClassName());
        ClassicAnalogSpalsh splash = Robolectric.buildActivity(ClassicAnalogSpalsh.class, launch).setup().get();
        assertEquals(2000, splash.alphaAnimator.getDuration());
        // 2100 ms of main-looper time is 100 ms past the 2000 ms fade, so its end has run and
        // finished the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartsWithGlideDefaultsAndTheSplashOpensTheGuideOnlyOnTheFirstRun() {
        assertTrue(app instanceof MyApp);
        assertEquals(DecodeFormat.PREFER_RGB_565, Glide.with(app).asDrawable().getOptions().get(Downsampler.DECODE_FORMAT));
        assertEquals(DecodeFormat.PREFER_RGB_565, Glide.with(app).asDrawable().getOptions().get(GifOptions.DECODE_FORMAT));
        assertEquals(false, Glide.with(app).asDrawable().getOptions().get(Downsampler.ALLOW_HARDWARE_CONFIG));

        // Order matters: the first launch leaves first-run state behind, which sends the second
        // launch to home.
        assertEquals(ClassicAnalogGuide.class.getName(), launchAndFollow(app).getComponent().getClassName());
        assertEquals(ClassicAnalogHomeApp.class.getName(), launchAndFollow(app).getComponent().getClassName());
    }
}
