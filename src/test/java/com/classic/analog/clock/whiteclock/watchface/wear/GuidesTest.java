/*
 * Robolectric tests of the guide screens: ClassicAnalogGuide's five banner pages with next and
 * skip, ClassicAnalogFirstGuide's two pages leading home, and back closing both. Each test builds
 * its activity through setup, so it is created, started and resumed before any click.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    static void idle() {
        // Runs main-looper tasks due within one second so that the page change and its listener
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String next(Activity activity) {
        // Takes the next recorded start; if there is none, getComponent on null throws and the
        // test fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void nextWalksTheFivePagesThenOpensTheFirstGuide() {
        ClassicAnalogGuide guide = Robolectric.buildActivity(ClassicAnalogGuide.class).setup().get();
        assertEquals(5, guide.banner.getRealCount());
        // Skip starts hidden on the first page.
        assertEquals(View.INVISIBLE, guide.skipButton.getVisibility());
        for (int page = 1; page < 5; page++) {
            guide.nextButton.performClick();
            idle();
            assertEquals(page, guide.banner.getCurrentItem());
            // Pages 1 to 3 show skip; page 4, the last of five, hides it again.
            assertEquals(page == 4 ? View.INVISIBLE : View.VISIBLE, guide.skipButton.getVisibility());
        }
        assertEquals("Start", guide.nextButton.getText().toString());
        // No screen has started yet: next on pages 0 to 3 only turned pages.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        // On the last page, next starts the first guide instead.
        guide.nextButton.performClick();
        assertEquals(ClassicAnalogFirstGuide.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipOpensTheFirstGuideAtOnce() {
        ClassicAnalogGuide guide = Robolectric.buildActivity(ClassicAnalogGuide.class).setup().get();
        guide.skipButton.performClick();
        assertEquals(ClassicAnalogFirstGuide.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstGuideShowsTwoPagesWithDotsAndNextOpensHome() {
        ClassicAnalogFirstGuide firstGuide = Robolectric.buildActivity(ClassicAnalogFirstGuide.class).setup().get();
        // The pager and the tab dots must both count two.
        assertEquals(2, firstGuide.pager.getAdapter().getItemCount());
        assertEquals(2, firstGuide.tabLayout.getTabCount());
        firstGuide.nextButton.performClick();
        assertEquals(ClassicAnalogHomeApp.class.getName(), next(firstGuide));
        assertTrue(firstGuide.isFinishing());
    }

    @Test
    public void backClosesTheGuides() {
        ClassicAnalogFirstGuide firstGuide = Robolectric.buildActivity(ClassicAnalogFirstGuide.class).setup().get();
        firstGuide.findViewById(R.id.backArrow).performClick();
        assertTrue(firstGuide.isFinishing());
        ClassicAnalogGuide guide = Robolectric.buildActivity(ClassicAnalogGuide.class).setup().get();
        // Back through the dispatcher must finish the guide.
        guide.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(guide.isFinishing());
    }
}
