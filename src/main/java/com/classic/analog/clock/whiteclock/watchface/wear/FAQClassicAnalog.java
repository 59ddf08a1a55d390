/*
 * Shows a fixed FAQ screen. onCreate inflates the layout, fills seven answer views with fixed HTML
 * text and tries to put a banner ad into the banner container. A tap on the b2 button goes through
 * the back dispatcher, which also reaches the handler registered at the end of onCreate, and asks
 * for a zoom transition. onDestroy releases the banner, if one was created, before the activity is
 * torn down.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import app.watchface.support.BackPressHandler;

import android.os.Bundle;
import android.text.Html;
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
import com.google.android.material.textview.MaterialTextView;

public class FAQClassicAnalog extends AppCompatActivity implements View.OnClickListener {
    /**
     * Text views for the seven answers. They are bound in onCreate and written once there, and
     * stay null until setContentView has run.
     */
    public MaterialTextView answerInstall, answerCustomize, answerCompatibility, answerBluetooth, answerComplications, answerBattery, answerUninstall;
    /**
     * Set only if the AdView constructor succeeds. It stays null when the ad setup throws before
     * that point, which onDestroy checks for.
     */
    public AdView adView;
    public LinearLayout adContainer;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any other view id is ignored. The back request goes to the dispatcher rather than
        // finishing directly, so registered callbacks such as the BackPressHandler added in
        // onCreate can handle it. The transition override then applies to whatever activity change
        // follows.
        if (id == R.id.b2) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_classic_analog);

        ImageButton button = findViewById(R.id.b2);
        button.setOnClickListener(this);
        TextView tv = findViewById(R.id.tv);
        tv.setText("FAQs");

        answerInstall = findViewById(R.id.answerInstall);
        answerCustomize = findViewById(R.id.answerCustomize);
        answerCompatibility = findViewById(R.id.answerCompatibility);
        answerBluetooth = findViewById(R.id.answerBluetooth);
        answerComplications = findViewById(R.id.answerComplications);
        answerBattery = findViewById(R.id.answerBattery);
        answerUninstall = findViewById(R.id.answerUninstall);
        adContainer = findViewById(R.id.banner_container);
        // Any exception while initialising the ad SDK or building the banner is swallowed, so a
        // failed ad never stops the answers below from being filled in.
        try {
            AudienceNetworkAds.initialize(this);
            // Reading the field makes sure the ad configuration is initialised first.
            int bannerMode = AdConfig.bannerMode;
            adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception ignored) {
        }

        // FROM_HTML_MODE_LEGACY turns each <br> into a line break. The leading tag gives a blank
        // line above each answer, and <br><br> separates its paragraphs.
        answerInstall.setText(Html.fromHtml("<br>After downloading the app from the Google Play Store, open it on your phone.<br><br>Inside the app, select the watch face you want and press the Install on Watch button.<br><br>The watch face will automatically sync with your Wear OS device.<br><br>Make sure your phone and watch are connected via Bluetooth or Wi-Fi for seamless installation.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerCustomize.setText(Html.fromHtml("<br>Yes, you can customize elements like color, complications, and styles.<br><br>Long-press the watch face on your Wear OS device and tap the settings icon to access customization options.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerCompatibility.setText(Html.fromHtml("<br>Our watch face is compatible with Wear OS 2.0 and above.<br><br>Check your device's software version to ensure compatibility.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerBluetooth.setText(Html.fromHtml("<br>Ensure that Bluetooth is enabled on both your phone and Wear OS device.<br><br>Also, make sure your device is connected to the phone through the Wear OS app.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerComplications.setText(Html.fromHtml("<br>Long-press the watch face, tap the settings icon, and select the complications you’d like to add from the available options.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerBattery.setText(Html.fromHtml("<br>Yes, the watch face is optimized to conserve battery.<br><br>When your device enters ambient mode, it will show a simplified version of the watch face to save power.<br><br>", Html.FROM_HTML_MODE_LEGACY));
        answerUninstall.setText(Html.fromHtml("<br>To uninstall the watch face, long-press on the current watch face on your Wear OS device, swipe left or right to choose a different one, and then go to the Wear OS app on your phone.<br><br>In the Installed apps section, select the watch face and uninstall it.<br><br>You can also uninstall the app directly from the Google Play Store.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed. The handler is built with this activity and the value 2.
        OnBackPressedCallback callback = new BackPressHandler(this, 2);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The banner is destroyed before super.onDestroy. The null check covers a setup that
        // failed before the AdView existed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
