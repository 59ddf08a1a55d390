/*
 * Keeps the status text in step with the spinner: each selection writes the chosen entry, and
 * losing the selection leaves the text unchanged.
 */
package support;

import android.view.View;
import android.widget.AdapterView;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;

/**
 * The spinner lists the connected watches; the one selected is the watch to install on, and the
 * status text names it.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ClassicAnalogHomeApp activity;

    public SpinnerSelectionListener(ClassicAnalogHomeApp activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The entry is the name string that HomeListener put in the adapter.
        activity.statusText.setText("Connected to " + parent.getItemAtPosition(position));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
