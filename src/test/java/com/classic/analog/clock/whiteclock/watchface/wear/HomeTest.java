/*
 * Robolectric tests of the home screen, each on a freshly built and set-up activity. Clicks and
 * bottom-bar choices are checked by the class name next(home) returns. The watch status is driven
 * by a finished one-node task handed to HomeListener. The update flow uses Play Core's
 * FakeAppUpdateManager and result code 89, and the banner case uses a shadow whose ad view
 * constructor throws.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static com.classic.analog.clock.whiteclock.watchface.wear.GuidesTest.idle;
import static com.classic.analog.clock.whiteclock.watchface.wear.GuidesTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import support.HomeListener;
import support.UpdateInfoListener;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new test instance for each test method, so this runs once per test and no
     * activity state carries over between tests.
     */
    private final ClassicAnalogHomeApp home = Robolectric.buildActivity(ClassicAnalogHomeApp.class).setup().get();

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void carouselButtonsAndBottomBarOpenTheAppsScreens() {
        // Four real carousel items are expected here and also when the banner fails below, so the
        // carousel must not depend on the ad.
        assertEquals(4, home.banner.getRealCount());
        home.findViewById(R.id.settingsClick).performClick();
        assertEquals(AppSettings.class.getName(), next(home));
        home.findViewById(R.id.moreClick).performClick();
        assertEquals(MoreWatchApppsClassicAnalog.class.getName(), next(home));
        int[] items = {R.id.nav_guides, R.id.nav_faq, R.id.nav_settings};
        Class<?>[] screens = {InstallationGuides.class, FAQClassicAnalog.class, AppSettings.class};
        for (int i = 0; i < items.length; i++) {
            home.bottomNav.setSelectedItemId(items[i]);
            assertEquals(screens[i].getName(), next(home));
            // After every selection the bar is expected back on the home item, so this screen
            // never keeps another tab selected.
            assertEquals(R.id.nav_home, home.bottomNav.getSelectedItemId());
        }
        assertTrue(logged("Internet") && logged("Bluetooth"));
    }

    @Test
    public void withoutAWatchTheStatusSaysSoAndInstallOnWatchOpensNothing() {
        // Idling first lets the node lookup finish; with no node the spinner stays empty and
        // Install on Watch only toasts, starting no activity.
        idle();
        assertEquals("No watch connected", home.statusText.getText().toString());
        assertEquals(0, home.spinner.getCount());
        home.findViewById(R.id.syncExit).performClick();
        assertEquals("No watch connected", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aConnectedWatchIsNamedAndInstallOnWatchOpensTheStorePage() {
        Node watch = new Node() {
            public String getId() { return "node-1"; }
            public String getDisplayName() { return "Pixel Watch"; }
            public boolean isNearby() { return true; }
        };
        // Tasks.forResult gives an already completed task, so onComplete sees the one nearby node
        // at once, as if the Wearable node lookup had answered.
        new HomeListener(home, 2).onComplete(Tasks.forResult(Collections.singletonList(watch)));
        idle();
        assertEquals("Connected to Pixel Watch", home.statusText.getText().toString());
        home.findViewById(R.id.syncExit).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndResultOkCompletesIt() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(home);
        home.updateManager = fake;
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        fake.getAppUpdateInfo().addOnCompleteListener(new UpdateInfoListener(home, 0));
        idle();
        // A visible dialog means the listener saw the available flexible update (version code 2)
        // and started the update flow.
        assertTrue(fake.isConfirmationDialogVisible());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        // Code 89 with RESULT_OK after the download must reach completeUpdate, which is when the
        // fake shows its install splash screen.
        home.onActivityResult(89, Activity.RESULT_OK, null);
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void aFailedUpdateCheckOnlyLogs() {
        // Under Robolectric the default manager's check fails; the screen only logs it, and a
        // canceled result for code 89 does not finish it.
        idle();
        assertTrue(logged("Update check failed"));
        home.onActivityResult(89, Activity.RESULT_CANCELED, null);
        assertTrue(logged("Update CANCELED)"));
        assertFalse(home.isFinishing());
    }

    @Implements(AdView.class)
    public static class FailingBanner {
        @Implementation
        protected void __constructor__(Context context, String placementId, AdSize adSize) {
            throw new IllegalStateException("ad network unavailable");
        }
    }

    @Test
    @Config(instrumentedPackages = "com.facebook.ads", shadows = FailingBanner.class)
    public void homeOpensWithoutABannerWhenTheAdNetworkFails() {
        assertEquals(null, home.bannerAd);
        assertEquals(0, home.adContainer.getChildCount());
        assertEquals(4, home.banner.getRealCount());
    }
}
