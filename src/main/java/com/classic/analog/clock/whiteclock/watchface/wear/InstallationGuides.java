/*
 * Shows a two-page installation guide in a ViewPager2 with a matching TabLayout, plus a banner ad
 * set up in a try block that ignores failures. The window keeps the screen on while the activity
 * is visible: onCreate and onStart set the flag, and onStop and onDestroy clear it. Analytics
 * collection is switched on at creation, and the b2 button routes back through the dispatcher.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import app.watchface.support.BackPressHandler;
import app.watchface.support.GuideAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

public class InstallationGuides extends AppCompatActivity implements View.OnClickListener {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public AdView adView;
    public LinearLayout adContainer;
    public static final int defaultIndex = 0;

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
        setContentView(R.layout.activity_installation_guides);
        Log.e("===Spalash===", "==");
        ImageButton button = findViewById(R.id.b2);
        button.setOnClickListener(this);
        // Turns on Firebase Analytics collection each time this screen is created.
        FirebaseAnalytics getAppLogFirebaseAnalytics = FirebaseAnalytics.getInstance(InstallationGuides.this);
        getAppLogFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adContainer = findViewById(R.id.banner_container);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // Page order follows list order: position 0 inflates the app install page and position 1
        // the watch install page.
        List<Integer> layoutList = Arrays.asList(R.layout.fragment_install_app, R.layout.fragment_install_watch);
        try {
            AudienceNetworkAds.initialize(this);
            // Reading the field makes sure the ad configuration is initialised first.
            int bannerMode = AdConfig.bannerMode;
            adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception ignored) {
        }
        GuideAdapter adapter = new GuideAdapter(layoutList);
        // The adapter must be set before the mediator below attaches, as TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter. With two layouts it creates two tabs, whose
        // text the empty lambda leaves unset.
        viewPager.setAdapter(adapter);

        // Attach TabLayout with ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
        }).attach();

        // Registered with this activity as lifecycle owner, so it is dropped when the activity is
        // destroyed.
        OnBackPressedCallback callback = new BackPressHandler(this, 3);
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
        // Cleared whenever the activity leaves the screen, so a hidden guide does not hold the
        // display awake.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
