/*
 * Downloads the more-apps catalog and publishes it to MoreWatchApppsClassicAnalog. run reads the
 * whole HTTP body and expects a JSON object whose categories array holds a name and an items array
 * of name, image and link objects. It builds Category and WatchItem lists into a local list. Only
 * after parsing succeeds does it post one UI-thread task that swaps the activity's categories,
 * sets the adapter and switches the layouts, so a failure partway changes nothing on screen.
 */
package support;

import android.util.Log;
import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.MoreWatchApppsClassicAnalog;
import com.classic.analog.clock.whiteclock.watchface.wear.R;
import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.Category;
import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.WatchItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Runs off the main thread: fetches the categories from the more-apps server (more_apps_url) and,
 * on the main thread, shows them in place of the no-internet state. On a failure that state stays.
 */
public final class CategoriesLoader implements Runnable {
    public final int                         kind;
    public final MoreWatchApppsClassicAnalog activity;

    public CategoriesLoader(MoreWatchApppsClassicAnalog activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList<Category> loaded = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.more_apps_url)).openConnection();
            // Ten seconds each for connect and read, so a stalled server ends in the catch instead
            // of holding this thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // An HTTP status of 400 or above makes getInputStream throw, which also lands in the
            // catch.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // One missing key or wrong type anywhere throws JSONException and drops the whole
            // load, not just that entry.
            JSONArray categories = new JSONObject(body.toString("UTF-8")).getJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                JSONArray items = category.getJSONArray("items");
                ArrayList<WatchItem> watchItems = new ArrayList<>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    watchItems.add(new WatchItem(item.getString("name"), item.getString("image"), item.getString("link")));
                }
                loaded.add(new Category(category.getString("name"), watchItems));
            }
        } catch (Exception e) {
            Log.e("MoreApps", "Categories not loaded: " + e);
            return;
        }
        activity.runOnUiThread(() -> {
            // The list is cleared and refilled on the UI thread, together with setAdapter, so it
            // is never seen half-filled.
            activity.categories.clear();
            activity.categories.addAll(loaded);
            activity.categoryRecyclerView.setAdapter(activity.categoryAdapter);
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.GONE);
        });
    }
}
