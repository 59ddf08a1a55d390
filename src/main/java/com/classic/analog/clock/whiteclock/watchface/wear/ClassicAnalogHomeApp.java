package com.classic.analog.clock.whiteclock.watchface.wear;

import support.AdConfig;
import support.HomeClickListener;
import support.HomeListener;
import app.watchface.support.InterstitialAdLogger;
import support.SpinnerSelectionListener;
import support.UpdateInfoListener;

import adapters.ImageBannerAdapter;

import models.ImageBannerItem;

import core.UpdateContext;

import logging.UpdateLogger;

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
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.install.InstallException;
import com.youth.banner.Banner;

import appupdate.AppUpdateManagerImpl;
import appupdate.UpdateManager;
import appupdate.UpdateManagerProvider;
import appupdate.UpdateRequester;
import appupdate.UpdateService;
import appupdate.UpdateServiceProvider;

import binding.UpdateDispatcher;

import taskutil.TaskFactory;

import java.util.ArrayList;
import java.util.List;

import tasks.ListenerExecutor;
import tasks.ResultTask;
import tasks.TaskSource;

import api.ClientHolder;
import api.ServiceHolder;

import client.ConfigFetcher;

import settings.FetchSettings;

/**
 * Home screen with an image carousel, a horizontal list, bottom navigation, a spinner and
 * connection status. It also shows ads, fetches config on create and on every resume, and checks
 * for an app update.
 */
public class ClassicAnalogHomeApp extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public ImageView iconView;
    public TextView statusText;
    public BluetoothAdapter bluetoothAdapter;
    public BottomNavigationView bottomNav;
    public Spinner spinner;
    public UpdateManager updateManager;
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
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        findViewById(R.id.settingsClick).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.moreClick).setOnClickListener(new HomeClickListener(this, 1));

        FetchSettings fetchSettings = FetchSettings.DEFAULT;

        ServiceHolder serviceHolder = ServiceHolder.INSTANCE;

        P1_2 userProfolios = ClientHolder.CLIENT;

        ConfigFetcher tokenFetcher = new ConfigFetcher(
                this,
                this,
                userProfolios,
                serviceHolder,
                fetchSettings
        );
        // The listener index 1 marks this fetch as the one from onCreate. The fetch in onResume
        // uses index 2.
        tokenFetcher.load().addListener(new HomeListener(this, 1));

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
        FetchSettings fetchSettings = FetchSettings.DEFAULT;

        ServiceHolder serviceHolder = ServiceHolder.INSTANCE;

        P1_2 userProfolios = ClientHolder.CLIENT;

        ConfigFetcher tokenFetcher = new ConfigFetcher(
                this,
                this,
                userProfolios,
                serviceHolder,
                fetchSettings
        );
        // A fresh ConfigFetcher runs on every resume, so config is fetched once in onCreate and
        // again in the first onResume.
        tokenFetcher.load().addListener(new HomeListener(this, 2));

    }

    /**
     * Asks the update service for this package's update info. The result, success or failure,
     * always goes to UpdateInfoListener.
     */
    public final void checkForUpdate() {

        // Lazily create the shared update service provider
        UpdateServiceProvider serviceProvider;
        // The null check and the assignment must stay in the same locked block, or two callers
        // could each create a provider.
        synchronized (UpdateManagerProvider.class) {
            if (UpdateManagerProvider.instance == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the process-wide provider does not hold
                // this activity. The activity is only a fallback.
                UpdateContext updateContext = new UpdateContext(applicationContext == null ? this : applicationContext, 2);
                UpdateManagerProvider.instance = new UpdateServiceProvider(updateContext);
            }
            serviceProvider = UpdateManagerProvider.instance;
        }

        // The casts assume the provider yields an AppUpdateManagerImpl. Any other type throws
        // ClassCastException, which onCreate's catch swallows.
        updateManager = (UpdateManager) serviceProvider.managerProvider.get();
        AppUpdateManagerImpl managerImpl = (AppUpdateManagerImpl) updateManager;
        String packageName = managerImpl.context.getPackageName();
        UpdateService service = managerImpl.service;
        UpdateDispatcher dispatcher = service.dispatcher;

        // Request the update info, or fail right away when no dispatcher is bound
        ResultTask appUpdateInfo;
        // With no dispatcher nothing can be sent, so an already failed task with code -9 takes the
        // place of the reply. The listener is still called once.
        if (dispatcher == null) {
            Object[] args = {-9};
            UpdateLogger logger = UpdateService.logger;
            // The message is only formatted when PlayCore error logging is enabled.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", args));
            }
            appUpdateInfo = TaskFactory.failed(new InstallException(-9));
        } else {
            Object[] args = {packageName};
            UpdateService.logger.info("requestUpdateInfo(%s)", args);
            TaskSource taskSource = new TaskSource();
            // The request does the work and the dispatch posts it on the dispatcher's handler.
            // Both complete the same TaskSource, whose task is returned.
            UpdateRequester request = new UpdateRequester(service, taskSource, packageName, taskSource);
            UpdateRequester dispatch = new UpdateRequester(dispatcher, taskSource, taskSource, request, 2);
            dispatcher.getHandler().post(dispatch);
            appUpdateInfo = taskSource.task;
        }
        appUpdateInfo.addListener(ListenerExecutor.DEFAULT, new UpdateInfoListener(this, 0));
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
                AppUpdateManagerImpl managerImpl = (AppUpdateManagerImpl) updateManager;
                String packageName = managerImpl.context.getPackageName();
                UpdateService service = managerImpl.service;
                UpdateDispatcher dispatcher = service.dispatcher;
                if (dispatcher == null) {
                    Object[] args = {-9};
                    UpdateLogger logger = UpdateService.logger;
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", args));
                    }
                    // The failed task has no listener, so this failure shows only in the log.
                    TaskFactory.failed(new InstallException(-9));
                } else {
                    Object[] args = {packageName};
                    UpdateService.logger.info("completeUpdate(%s)", args);
                    TaskSource taskSource = new TaskSource();
                    UpdateRequester request = new UpdateRequester(service, taskSource, taskSource, packageName, 1);
                    UpdateRequester dispatch = new UpdateRequester(dispatcher, taskSource, taskSource, request, 2);
                    // Posted the same way as requestUpdateInfo. No listener is attached to the
                    // resulting task.
                    dispatcher.getHandler().post(dispatch);
                }
                Log.e("%%%%%%%%%%Update App", "%%%%%%%%Update App" + resultCode);
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Update CANCELED)", "Update CANCELED)" + resultCode);
            } else {
                Log.e("Update Error)", "Update Error)" + resultCode);
            }
        }
    }
}
