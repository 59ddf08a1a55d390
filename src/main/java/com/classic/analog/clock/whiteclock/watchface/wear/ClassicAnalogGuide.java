package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import support.GuideButtonListener;
import support.GuidePageChangeListener;

import adapters.ImageBannerAdapter;

import models.ImageBannerItem;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide carousel of five drawables with a next button and a skip button that starts hidden.
 */
public class ClassicAnalogGuide extends AppCompatActivity {

    public Button skipButton, nextButton;

    public Banner banner;
    public AdView bannerAd;
    public LinearLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_analog_guide);

        Log.e("===Spalash===", "==");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        adContainer = findViewById(R.id.adMobBannerContainer);

        skipButton = findViewById(R.id.skipButton);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        skipButton.setVisibility(View.INVISIBLE);

        nextButton = findViewById(R.id.nextButton);
        nextButton.setVisibility(View.VISIBLE);

        // Images
        banner = findViewById(R.id.imageBanner);
        List<ImageBannerItem> images = new ArrayList<>();

        // Add images to the banner
        images.add(new ImageBannerItem(R.drawable.guide_1));
        images.add(new ImageBannerItem(R.drawable.guide_2));
        images.add(new ImageBannerItem(R.drawable.guide_3));
        images.add(new ImageBannerItem(R.drawable.guide_7));
        images.add(new ImageBannerItem(R.drawable.guide_8));

        ImageBannerAdapter imageAdapter = new ImageBannerAdapter(images);
        // addBannerLifecycleObserver ties the carousel to this activity's lifecycle.
        banner.setAdapter(imageAdapter).setCurrentItem(0).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this)).addOnPageChangeListener(new GuidePageChangeListener(this, 0));

        // Ad failures are swallowed so the guide still works, and bannerAd may stay null.
        try {
            AudienceNetworkAds.initialize(this);
            int adFlag = AdConfig.flag;
            bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();

        } catch (Exception e) {
        }

        // The two listeners differ only by index: 0 for next, 1 for skip.
        nextButton.setOnClickListener(new GuideButtonListener(this, 0));
        skipButton.setOnClickListener(new GuideButtonListener(this, 1));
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
        // Releases the screen as soon as the activity is hidden. onStart sets the flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

}
