/*
 * Tests the settings, FAQ and guide screens. Clicks go through click, which returns the activity a
 * click started, or null. The back test relies on the InterstitialAd stub: loads never fill, so
 * back only finishes, while fillForTest lets a later back show the ad first. The FAQ test finds
 * each question as the sibling just before its ExpansionLayout answer.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static com.classic.analog.clock.whiteclock.watchface.wear.GuidesTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.expansionpanel.ExpansionLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();

    private Intent click(int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void eachButtonOpensItsScreenOrIntent() {
        String store = "market://details?id=" + settings.getPackageName();
        // Both the first option and Rate App point at this app's own store page.
        assertEquals(store, click(R.id.optionButton1).getDataString());
        assertEquals(store, click(R.id.rateApp).getDataString());
        assertEquals(FAQClassicAnalog.class.getName(), click(R.id.optionButton4).getComponent().getClassName());
        // Share is wrapped in a chooser; the share intent travels inside it as EXTRA_INTENT, and
        // its text must name the app.
        Intent share = click(R.id.optionButton3);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(settings.getString(R.string.app_name)));
        assertEquals(InstallationGuides.class.getName(), click(R.id.optionButton5).getComponent().getClassName());
        assertEquals(WatchGuides.class.getName(), click(R.id.optionButton6).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, click(R.id.optionButton2).getAction());
    }

    @Test
    public void backClosesAndShowsOnlyALoadedInterstitial() {
        // Setup already tried to load the interstitial and got no fill, so the back below must
        // finish without showing an ad.
        assertTrue(logged("FB Interstitial ad failed to load: No fill"));
        settings.findViewById(R.id.backArrow).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(logged("FB Interstitial ad displayed."));

        AppSettings another = Robolectric.buildActivity(AppSettings.class).setup().get();
        // fillForTest marks the ad loaded and tells the listener, so this back press shows it
        // before finishing; the earlier assertFalse proves the displayed message comes from this
        // second screen.
        another.interstitialAd.fillForTest();
        another.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(another.isFinishing());
        assertTrue(logged("FB Interstitial ad displayed."));
    }

    @Test
    public void faqAnswersOpenAndCloseOnTaps() {
        FAQClassicAnalog faq = Robolectric.buildActivity(FAQClassicAnalog.class).setup().get();
        ExpansionLayout answer = faq.findViewById(R.id.expansionInstall);
        ViewGroup panels = (ViewGroup) answer.getParent();
        // The question must sit right before its answer in the same parent; moving the answer in
        // the layout breaks this lookup.
        View question = panels.getChildAt(panels.indexOfChild(answer) - 1);
        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertTrue(answer.expanded);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(faq.answerInstall.getText().toString().contains("Install on Watch"));
        question.performClick();
        assertFalse(answer.expanded);
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void guidesShowTheirPagesAndBackClosesEachScreen() {
        InstallationGuides installation = Robolectric.buildActivity(InstallationGuides.class).setup().get();
        // Two pager pages and two tabs are expected, one tab per page.
        assertEquals(2, installation.viewPager.getAdapter().getItemCount());
        assertEquals(2, installation.tabLayout.getTabCount());
        WatchGuides watch = Robolectric.buildActivity(WatchGuides.class).setup().get();
        assertEquals("Set as Current Watch face", ((TextView) watch.findViewById(R.id.tv)).getText().toString());
        FAQClassicAnalog faq = Robolectric.buildActivity(FAQClassicAnalog.class).setup().get();
        for (AppCompatActivity screen : new AppCompatActivity[] {installation, watch, faq}) {
            screen.findViewById(R.id.b2).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void watchGuideKeepsTheScreenOnWhenTheUserComesBack() {
        // The full pause, stop, restart and resume cycle checks that keep-screen-on is still set
        // when the user comes back, not only after the first start.
        WatchGuides watch = Robolectric.buildActivity(WatchGuides.class).setup().pause().stop().restart().start().resume().get();
        assertTrue((watch.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
