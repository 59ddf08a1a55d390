package support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.classic.analog.clock.whiteclock.watchface.wear.AppSettings;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;
import com.classic.analog.clock.whiteclock.watchface.wear.MoreWatchApppsClassicAnalog;

/**
 * kind 0 opens settings, 1 more watch faces. Kind 2 is Install on Watch: with a watch selected in
 * the spinner it opens this watch face's store page, where the Play Store installs it on that
 * watch; with none it says that no watch is connected.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int                  kind;
    public final ClassicAnalogHomeApp activity;

    public HomeClickListener(ClassicAnalogHomeApp activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, AppSettings.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, MoreWatchApppsClassicAnalog.class));
                return;
            default:
                // Null when the spinner's adapter is empty, which is what HomeListener leaves when
                // no watch was found.
                if (activity.spinner.getSelectedItem() == null) {
                    Toast.makeText(activity, "No watch connected", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any failure starting the store, such as no app for market links, is ignored.
                try {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {}
        }
    }
}
