package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import app.watchface.support.BackPressHandler;
import app.watchface.support.InterstitialAdLogger;
import app.watchface.support.NavigationClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Settings screen with a back arrow, a rate button and six option buttons, each wired to a
 * NavigationClickListener by index. It also shows a banner ad and loads an interstitial ad.
 */
public class AppSettings extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public LinearLayout adContainer;

    @Override
    public void onClick(View v) {
        // Only the back arrow uses this listener. Going through the dispatcher lets the
        // BackPressHandler registered in onCreate take the press.
        if (v.getId() == R.id.backArrow) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main);
        }
    }

    public MaterialButton optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);

        ImageButton backButton = findViewById(R.id.backArrow);
        backButton.setOnClickListener(this);

        MaterialTextView nameText = findViewById(R.id.watchFaceName);

        MaterialTextView versionText = findViewById(R.id.version);

        MaterialButton _rateApp = findViewById(R.id.rateApp);

        optionButton1 = findViewById(R.id.optionButton1);
        optionButton2 = findViewById(R.id.optionButton2);
        optionButton3 = findViewById(R.id.optionButton3);
        optionButton4 = findViewById(R.id.optionButton4);
        optionButton5 = findViewById(R.id.optionButton5);
        optionButton6 = findViewById(R.id.optionButton6);

        adContainer = findViewById(R.id.adMobBannerContainer);

        // Any exception during ad setup is swallowed so the screen still opens. bannerAd or
        // interstitialAd may then stay null, which onDestroy checks for.
        try {
            AudienceNetworkAds.initialize(this);
            int adFlag = AdConfig.flag;
            bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            adContainer.addView(bannerAd);
            bannerAd.loadAd();

            InterstitialAdListener interstitialAdListener = new InterstitialAdLogger(0);


            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());


        } catch (Exception e) {
        }


        // The indices do not follow the button numbers: rateApp takes 1, optionButton4 takes 2 and
        // optionButton2 takes 6. The index is the only thing that tells these listeners apart.
        optionButton1.setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.rateApp).setOnClickListener(new NavigationClickListener(this, 1));
        optionButton4.setOnClickListener(new NavigationClickListener(this, 2));
        optionButton3.setOnClickListener(new NavigationClickListener(this, 3));
        optionButton5.setOnClickListener(new NavigationClickListener(this, 4));
        optionButton6.setOnClickListener(new NavigationClickListener(this, 5));
        optionButton2.setOnClickListener(new NavigationClickListener(this, 6));

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        OnBackPressedCallback callback = new BackPressHandler(this, 0);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onDestroy() {
        // This screen never sets the flag itself, and clearing an unset flag has no effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Null checks cover ad setup that threw before these objects were created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

}
