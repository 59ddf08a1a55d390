package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import app.watchface.support.BackPressHandler;
import app.watchface.support.GuideAdapter;
import app.watchface.support.GuideClickListener;
import app.watchface.support.MultiCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

/**
 * First-run guide: a two-page ViewPager2 with tab indicators, a next button and a banner ad. The
 * screen is kept on while this activity is visible.
 */
public class ClassicAnalogFirstGuide extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public AppCompatButton nextButton;
    public AdView bannerAd;
    public LinearLayout adContainer;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backArrow) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_analog_first_guide);
        Log.e("===Spalash===", "==");

        findViewById(R.id.backArrow).setOnClickListener(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Stays on until onStop or onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adContainer = findViewById(R.id.adMobBannerContainer);

        nextButton = findViewById(R.id.nextButton);

        pager = findViewById(R.id.imageBanner1);

        tabLayout = findViewById(R.id.tabLayout);

        // Layout resource ids, one per guide page, which GuideAdapter takes as its page list.
        List<Integer> imageRes = Arrays.asList(R.layout.preview_classic_analog_guide, R.layout.preview_classic_analog_guide_2);

        // Ad failures are swallowed, and bannerAd may stay null.
        try {
            AudienceNetworkAds.initialize(this);
            int adFlag = AdConfig.flag;
            bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();

        } catch (Exception e) {
        }

        GuideAdapter guideAdapter = new GuideAdapter(imageRes);
        pager.setAdapter(guideAdapter);

        new TabLayoutMediator(tabLayout, pager, new MultiCallback(0)).attach();

        nextButton.setOnClickListener(new GuideClickListener(this, 0));

        OnBackPressedCallback callback = new BackPressHandler(this, 1);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (bannerAd != null) {
            bannerAd.destroy();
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
        // Clearing it here releases the screen as soon as the activity is hidden; onStart sets it
        // again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
