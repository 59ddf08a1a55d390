/*
 * Walks the app screen by screen: builds the activity the current intent names, idles, prints and
 * saves it, then takes whatever activity that screen started as the next intent. The walk stops at
 * the first screen that starts nothing.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher would (run with mvn -B test -Dtest=StartApp): the manifest's
 * launcher activity, with MyApp as the Application. Lets each screen run for three seconds, follows
 * every screen the app opens, prints each one's class and visible texts, and writes a PNG of it to
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Three seconds covers timed steps such as the splash's two-second fade, so the screen
            // has already started its successor when it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(root);
            File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            // Bitmap.createBitmap rejects a zero width or height, so an unmeasured root still gets
            // a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (" + png + ")");
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole; empty texts print nothing and newlines become spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
