/*
 * Shows a fixed guide screen titled "Set as Current Watch face" with a banner ad below it. The
 * window keeps the screen on while the activity is visible: the flag is set in onCreate and
 * onStart and cleared in onStop and onDestroy. Analytics collection is enabled on creation, and
 * the b2 button sends a back request through the dispatcher and asks for a zoom transition.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import app.watchface.support.BackPressHandler;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class WatchGuides extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adContainer;
    public AdView adView;

    public WatchGuides() {
        new AtomicBoolean(false);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b2) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_guides);
        Log.e("===Spalash===", "==");
        ImageButton button = findViewById(R.id.b2);
        button.setOnClickListener(this);
        FirebaseAnalytics getAppLogFirebaseAnalytics = FirebaseAnalytics.getInstance(WatchGuides.this);
        // Turns on Firebase Analytics collection each time this screen is created.
        getAppLogFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        TextView title_txt = findViewById(R.id.tv);
        title_txt.setText("Set as Current Watch face");
        adContainer = findViewById(R.id.banner_container);
        // Ad failures are swallowed. If the AdView constructor throws, adView stays null and
        // onDestroy skips destroying it.
        try {
            AudienceNetworkAds.initialize(this);
            // Reading the field makes sure the ad configuration is initialised first.
            int bannerMode = AdConfig.bannerMode;
            adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception ignored) {
        }

        // Tied to this activity's lifecycle, so the dispatcher removes it once the activity is
        // destroyed.
        OnBackPressedCallback callback = new BackPressHandler(this, 6);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set again when the user comes back, as onStop cleared it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        // Cleared whenever the activity is no longer visible, so only a guide on screen keeps the
        // display on.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
