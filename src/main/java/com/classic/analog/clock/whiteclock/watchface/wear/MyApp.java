package com.classic.analog.clock.whiteclock.watchface.wear;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Sets up Glide before any screen loads an image, then starts the ad SDK for the whole app.
 */
public class MyApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        GlideBuilder builder = new GlideBuilder();
        // RGB_565 uses 2 bytes per pixel instead of 4. A 1000×1000 bitmap takes about 2 MB rather
        // than 4 MB. This holds for still images and GIF frames, and hardware bitmaps are turned
        // off.
        builder.setDefaultRequestOptions(new RequestOptions()
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        );

        // Glide.init tears down any earlier instance and initialises under the Glide class lock,
        // so the check and the initialisation happen as one step.
        Glide.init(this, builder);

        AudienceNetworkAds.initialize(this);
    }
}
