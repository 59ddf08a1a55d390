/*
 * Serves the home screen in two roles: as the bottom-navigation listener it starts the screen for
 * the tapped item, and as the completion listener of a connected-watch query it fills the spinner
 * and sets the status icon and text. Each completion builds a fresh name list and a new adapter,
 * so a later query from onResume replaces what an earlier one showed. A failed query is logged and
 * then treated like zero watches.
 */
package support;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.classic.analog.clock.whiteclock.watchface.wear.AppSettings;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;
import com.classic.analog.clock.whiteclock.watchface.wear.FAQClassicAnalog;
import com.classic.analog.clock.whiteclock.watchface.wear.InstallationGuides;
import com.classic.analog.clock.whiteclock.watchface.wear.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Node;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 handles the bottom navigation. Kinds 1 (from onCreate) and 2 (from onResume) show the
 * answer of the connected-watch query: the first watch's name, or that no watch is connected when
 * there is none or the query failed. The spinner gets every connected watch's name.
 */
public final class HomeListener implements NavigationBarView.OnItemSelectedListener, OnCompleteListener<List<Node>> {
    public final int                  kind;
    public final ClassicAnalogHomeApp activity;

    public HomeListener(ClassicAnalogHomeApp activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // An id not matched below starts nothing.
        if (id == R.id.nav_guides) {
            activity.startActivity(new Intent(activity, InstallationGuides.class));
        } else if (id == R.id.nav_faq) {
            activity.startActivity(new Intent(activity, FAQClassicAnalog.class));
        } else if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, AppSettings.class));
        }
        // Home stays selected, as the other items open screens above it.
        return id == R.id.nav_home;
    }

    @Override
    public final void onComplete(@NonNull Task<List<Node>> task) {
        List<String> names = new ArrayList<>();
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed task it throws.
            for (Node node : task.getResult()) {
                names.add(node.getDisplayName());
            }
        } else {
            Log.e("Watch", "Connected watches not known (" + kind + "): " + task.getException());
        }
        // Set even when empty, so a stale list from an earlier query is cleared and the install
        // tap sees no selection.
        activity.spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
        if (names.isEmpty()) {
            activity.iconView.setImageResource(R.drawable.ic_watch_disconnected);
            activity.statusText.setText("No watch connected");
        } else {
            activity.iconView.setImageResource(R.drawable.ic_watch_connected);
            // Example: watches A and B give Connected to A; SpinnerSelectionListener rewrites the
            // text when B is picked.
            activity.statusText.setText("Connected to " + names.get(0));
        }
    }
}
