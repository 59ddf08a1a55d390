/*
 * Runs one settings screen action per click, chosen by the action number fixed at construction.
 * The actions open the store page for this package, open the FAQ, installation guide or watch
 * guide screens, share a download message, or open a privacy policy page in a browser. Every
 * branch wraps its work in a try block that ignores exceptions, so a click that no activity can
 * handle does nothing instead of crashing.
 */
package app.watchface.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.AppSettings;
import com.classic.analog.clock.whiteclock.watchface.wear.FAQClassicAnalog;
import com.classic.analog.clock.whiteclock.watchface.wear.InstallationGuides;
import com.classic.analog.clock.whiteclock.watchface.wear.R;
import com.classic.analog.clock.whiteclock.watchface.wear.WatchGuides;

public final class NavigationClickListener implements View.OnClickListener {
    public final int             action;
    public final AppSettings activity;

    public NavigationClickListener(AppSettings activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Actions 0 and 1 run the same code, and both open this app's store listing.
            case 0:
                Context activity = this.activity;
                try {
                    // The market scheme needs a store app installed; without one, startActivity
                    // throws and the catch leaves the click silent.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception ignored) {}
                return;
            case 1:
                activity = this.activity;
                try {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception ignored) {}
                return;
            case 2:
                AppSettings activity2 = this.activity;
                try {
                    activity2.startActivity(new Intent(activity2, FAQClassicAnalog.class));
                    // This is set right after startActivity so the enter animations apply to the
                    // new screen.
                    activity2.overridePendingTransition(2130772012, 2130772013);
                } catch (Exception ignored) {}
                return;
            case 3:
                activity2 = this.activity;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The text joins the app name from resources with a store link built from the
                    // package name.
                    intent.putExtra("android.intent.extra.TEXT", "Try this awesome application " + activity2.getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + activity2.getPackageName());
                    // The chooser lets the user pick the sharing app each time, under the title
                    // Share using.
                    activity2.startActivity(Intent.createChooser(intent, "Share using"));
                } catch (Exception ignored) {}
                return;
            case 4:
                activity2 = this.activity;
                try {
                    activity2.startActivity(new Intent(activity2, InstallationGuides.class));
                    activity2.overridePendingTransition(2130772012, 2130772013);
                } catch (Exception ignored) {}
                return;
            case 5:
                activity2 = this.activity;
                try {
                    activity2.startActivity(new Intent(activity2, WatchGuides.class));
                    activity2.overridePendingTransition(2130772012, 2130772013);
                } catch (Exception ignored) {}
                return;
            // Any action other than 0 to 5 opens the privacy policy link.
            default:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://privacy-policy.example/"));
                    activity2 = this.activity;
                    activity2.startActivity(intent);
                } catch (Exception ignored) {}
        }
    }
}
