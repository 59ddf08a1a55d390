/*
 * Robolectric tests for MultiCallback and GuideClickListener: kind 3 turns an events cursor into
 * BackendEvent objects, kinds 4 to 10 act as interpolators, and GuideClickListener kind 2 routes a
 * bar item tap into its menu.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.watchface.support.GuideClickListener;
import app.watchface.support.MultiCallback;

import com.google.android.datatransport.Priority;

import model.BackendEvent;
import navigation.MenuItemView;
import navmenu.BarMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Two rows: cct with priority 2 and an extras string, and fll with priority 0 and null extras.
     */
    private static MatrixCursor events() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "cct", 2, "AQID"});
        cursor.addRow(new Object[] {2, "fll", 0, null});
        return cursor;
    }

    @Test
    public void kind3ReadsBackendEventsAndARowWithoutABackendNameThrows() {
        // apply takes the cursor and returns one BackendEvent per row, in row order.
        List<?> events = (List<?>) new MultiCallback(3).apply(events());
        assertEquals(2, events.size());
        BackendEvent first = (BackendEvent) events.get(0);
        assertEquals("cct", first.backendName);
        assertEquals(Priority.HIGHEST, first.priority);
        // The extras column comes back as the bytes 1, 2, 3, while null extras stay null rather
        // than becoming an empty array.
        assertArrayEquals(new byte[] {1, 2, 3}, first.extras);
        assertEquals(Priority.DEFAULT, ((BackendEvent) events.get(1)).priority);
        assertNull(((BackendEvent) events.get(1)).extras);

        MatrixCursor broken = events();
        // A null backend name makes apply throw NullPointerException instead of skipping the row.
        broken.addRow(new Object[] {3, null, 1, null});
        assertThrows(NullPointerException.class, () -> new MultiCallback(3).apply(broken));
        MatrixCursor unknown = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        unknown.addRow(new Object[] {4, "cct", 7, null});
        // Priority 7 is outside the enum, so reading fails with IllegalArgumentException, the same
        // type PriorityMapper.fromValue throws.
        assertThrows(IllegalArgumentException.class, () -> new MultiCallback(3).apply(unknown));
    }

    @Test
    public void easingKindsEachGiveTheirOwnCurveFromStartToEnd() {
        Set<Float> middles = new HashSet<>();
        // Each kind must map 0 to 0 and 1 to 1 within 0.01.
        for (int kind = 4; kind <= 10; kind++) {
            MultiCallback easing = new MultiCallback(kind);
            assertEquals(0f, easing.getInterpolation(0f), 0.01f);
            assertEquals(1f, easing.getInterpolation(1f), 0.01f);
            middles.add(easing.getInterpolation(0.3f));
        }
        // Seven distinct values at 0.3 mean no two kinds share a curve there.
        assertEquals(7, middles.size());
    }

    @Test
    public void aTapOnABarItemChecksItUnlessTheMenuPerformsIt() {
        Context context = RuntimeEnvironment.getApplication();
        BarMenuView bar = new BarMenuView(context);
        // The bar starts without a menu; the test assigns one before any tap.
        bar.menu = new MenuBuilder(context);
        MenuItem plain = bar.menu.add("Home").setCheckable(true);
        // This item's click listener returns true, so the menu counts it as performed.
        MenuItem performed = bar.menu.add("Share").setCheckable(true).setOnMenuItemClickListener(item -> true);
        GuideClickListener listener = new GuideClickListener(bar, 2);
        listener.onClick(new MenuItemView(context, plain));
        listener.onClick(new MenuItemView(context, performed));
        assertTrue(plain.isChecked());
        assertFalse(performed.isChecked());
    }
}
