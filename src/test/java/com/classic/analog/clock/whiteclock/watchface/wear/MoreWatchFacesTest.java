/*
 * Tests the more-watch-faces screens against a local HTTP server on port 8089 serving files from
 * stubs/moreapps. The category screen loads off the main thread, so openAndWait alternates real
 * sleeps with main-looper idling until the content shows or a failure is logged. A category tap
 * passes its name and items as extras to MoreOptions, which lists them and opens each item's store
 * link.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static com.classic.analog.clock.whiteclock.watchface.wear.GuidesTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.WatchItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import moreapps.MoreAppsServer;

@RunWith(RobolectricTestRunner.class)
public class MoreWatchFacesTest {
    /** Opens the screen and waits (up to tries times 50 ms) until the categories load or fail. */
    private static MoreWatchApppsClassicAnalog openAndWait(int tries) throws InterruptedException {
        MoreWatchApppsClassicAnalog more = Robolectric.buildActivity(MoreWatchApppsClassicAnalog.class).setup().get();
        // Each try sleeps 50 ms of real time for the loading thread, then runs 100 ms of
        // main-looper work; 100 tries cap the wait near 5 s, 20 near 1 s.
        for (int i = 0; i < tries && more.contentLayout.getVisibility() != View.VISIBLE
                && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("Categories not loaded")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return more;
    }

    @Test
    public void categoriesFromTheServerReachTheListAndATapCarriesItsItems() throws Exception {
        HttpServer server = MoreAppsServer.start(new File("stubs/moreapps"), 8089);
        try {
            MoreWatchApppsClassicAnalog more = openAndWait(100);
            assertEquals(View.VISIBLE, more.contentLayout.getVisibility());
            assertEquals(View.GONE, more.noInternetLayout.getVisibility());
            assertEquals(2, more.categoryRecyclerView.getAdapter().getItemCount());
            // The first row is the Classic category, and its second item must be Classic Gold.
            more.categoryRecyclerView.getChildAt(0).performClick();
            Intent intent = shadowOf(more).getNextStartedActivity();
            assertEquals(MoreOptions.class.getName(), intent.getComponent().getClassName());
            assertEquals("Classic", intent.getStringExtra("categoryName"));
            ArrayList<WatchItem> items = intent.getParcelableArrayListExtra("categoryItems");
            assertEquals("Classic Gold", items.get(1).name);
        } finally {
            // Stopping in finally frees port 8089 for the next test even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void offlineOrWithoutTheServerTheNoInternetStateStays() throws Exception {
        MoreWatchApppsClassicAnalog failed = openAndWait(100);
        assertEquals(View.VISIBLE, failed.noInternetLayout.getVisibility());
        assertEquals(View.GONE, failed.contentLayout.getVisibility());
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the server running must still not fill the list: the screen
        // stays on no-internet with zero categories.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HttpServer server = MoreAppsServer.start(new File("stubs/moreapps"), 8089);
        try {
            MoreWatchApppsClassicAnalog offline = openAndWait(20);
            assertEquals(View.VISIBLE, offline.noInternetLayout.getVisibility());
            assertEquals(0, offline.categories.size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCategoryGridOpensAStorePageAndAnEmptyListCloses() {
        ArrayList<WatchItem> items = new ArrayList<>();
        items.add(new WatchItem("Classic Gold", "http://localhost:8089/face_2.png", "market://details?id=gold"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreOptions.class)
                .putExtra("categoryName", "Classic").putParcelableArrayListExtra("categoryItems", items);
        MoreOptions grid = Robolectric.buildActivity(MoreOptions.class, intent).setup().get();
        idle();
        // The title is built from the categoryName extra, so Classic becomes Classic Watch Faces.
        assertEquals("Classic Watch Faces", grid.titleView.getText().toString());
        grid.recyclerView.getChildAt(0).performClick();
        assertEquals("market://details?id=gold", shadowOf(grid).getNextStartedActivity().getDataString());

        // The same intent with an empty item list must make MoreOptions finish during setup.
        intent.putParcelableArrayListExtra("categoryItems", new ArrayList<WatchItem>());
        assertTrue(Robolectric.buildActivity(MoreOptions.class, intent).setup().get().isFinishing());
    }
}
