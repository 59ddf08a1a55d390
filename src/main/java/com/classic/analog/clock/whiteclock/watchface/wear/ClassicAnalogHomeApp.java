package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import support.HomeClickListener;
import support.HomeListener;
import app.watchface.support.InterstitialAdLogger;
import support.SpinnerSelectionListener;
import support.UpdateInfoListener;

import adapters.ImageBannerAdapter;

import models.ImageBannerItem;

import listeners.BannerPageListener;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with an image carousel, a horizontal list, bottom navigation, a spinner and
 * connection status. It also shows ads, asks for the connected watches on create and on every
 * resume, and checks for an app update.
 */
public class ClassicAnalogHomeApp extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public ImageView iconView;
    public TextView statusText;
    public BluetoothAdapter bluetoothAdapter;
    public BottomNavigationView bottomNav;
    public Spinner spinner;
    public AppUpdateManager updateManager;
    public Banner banner;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_analog_home_app);

        Log.e("2", "2");
        // Initialize UI components
        adContainer = findViewById(R.id.adMobBannerContainer);
        bottomNav = findViewById(R.id.bottomNavigation);

        // getDefaultAdapter returns null when the device has no Bluetooth, which the checks below
        // handle.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        iconView = findViewById(R.id.connectionStatusIcon);
        statusText = findViewById(R.id.connectionStatusText);
        spinner = findViewById(R.id.spinner);
        LinearLayout mBanner = findViewById(R.id.mBanner);
        mBanner.setVisibility(View.GONE);

        // Initialize Banner
        banner = findViewById(R.id.imageBanner);
        List<ImageBannerItem> images = new ArrayList<>();

        // Add images to the banner
        images.add(new ImageBannerItem(R.drawable.home_screen_1));
        images.add(new ImageBannerItem(R.drawable.home_screen_2));
        images.add(new ImageBannerItem(R.drawable.home_screen_3));
        images.add(new ImageBannerItem(R.drawable.home_screen_5));

        ImageBannerAdapter imageAdapter = new ImageBannerAdapter(images);
        banner.setAdapter(imageAdapter).setCurrentItem(0).addBannerLifecycleObserver(this).addOnPageChangeListener(new BannerPageListener(2));


        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Horizontal and not reversed. No adapter is set here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Adding item selected listener for bottom navigation
        bottomNav.setOnItemSelectedListener(new HomeListener(this, 0));

        // Ad setup
        try {
            AudienceNetworkAds.initialize(this);
            int adFlag = AdConfig.flag;
            bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

            InterstitialAdListener interstitialAdListener = new InterstitialAdLogger(1);

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } catch (Exception e) {
        }
        // Null when ad setup threw before the banner was constructed.
        if (bannerAd != null) {
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
        }

        findViewById(R.id.settingsClick).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.moreClick).setOnClickListener(new HomeClickListener(this, 1));

        // The listener index 1 marks this query as the one from onCreate. The query in onResume
        // uses index 2.
        Wearable.getNodeClient(this).getConnectedNodes().addOnCompleteListener(new HomeListener(this, 1));

        // Spinner selection
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        findViewById(R.id.syncExit).setOnClickListener(new HomeClickListener(this, 2));

        if (isInternetAvailable()) {
            Log.e("Internet On", "Internet On");
        } else {
            Log.e("Internet Off", "Internet Off");
        }

        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // Bluetooth is enabled
                Log.e("Bluetooth On", "Bluetooth On");
            } else {
                Log.e("Bluetooth Off", "Bluetooth Off");
            }
        } else {
            // Bluetooth is not supported on this device
            Log.e("Bluetooth Off", "Bluetooth Off");
        }

        // Update check failures are swallowed so a missing or failing update service never stops
        // the home screen from opening.
        try {
            checkForUpdate();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {

        super.onResume();
        if (isInternetAvailable()) {
            Log.e("Internet On", "Internet On");
        } else {
            Log.e("Internet Off", "Internet Off");
        }
        // Read again on every resume, since Bluetooth may be toggled while the screen is away.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // Bluetooth is enabled
                Log.e("Bluetooth On", "Bluetooth On");
            } else {
                Log.e("Bluetooth Off", "Bluetooth Off");
            }
        } else {
            // Bluetooth is not supported on this device
            Log.e("Bluetooth Off", "Bluetooth Off");
        }
        // A fresh query runs on every resume, so the watches are asked for once in onCreate and
        // again in the first onResume.
        Wearable.getNodeClient(this).getConnectedNodes().addOnCompleteListener(new HomeListener(this, 2));

    }

    /**
     * Asks the update service for this package's update info. The result, success or failure,
     * always goes to UpdateInfoListener.
     */
    public final void checkForUpdate() {

        updateManager = AppUpdateManagerFactory.create(this);
        // Without the Play Store the task fails with InstallException -9. The listener is still
        // called once, on the main thread.
        updateManager.getAppUpdateInfo().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this, 0));
    }

    /**
     * True only when the active network reports both the internet and validated capabilities. No
     * connectivity manager, no active network or no capabilities all give false.
     */
    public final boolean isInternetAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 89 is handled. Other codes fall through untouched.
        if (requestCode == 89) {
            if (resultCode == RESULT_OK) {
                // Complete the downloaded update
                // No listener is attached, so a failure shows only in the Play Core log.
                updateManager.completeUpdate();
                Log.e("%%%%%%%%%%Update App", "%%%%%%%%Update App" + resultCode);
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Update CANCELED)", "Update CANCELED)" + resultCode);
            } else {
                Log.e("Update Error)", "Update Error)" + resultCode);
            }
        }
    }
}
