package com.classic.analog.clock.whiteclock.watchface.wear;

import android.app.Application;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.facebook.ads.AudienceNetworkAds;

import decoding.DecodeOptions;

import gif.GifDecodeOptions;

import imageoptions.ImageOptions;

import support.MemoryCacheFactory;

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
        builder.m = new MemoryCacheFactory((ImageOptions) new ImageOptions()
                .set(DecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifDecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(DecodeOptions.ALLOW_HARDWARE_CONFIG, false),
                8
        );

        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(this);
        // Done under the Glide class lock so the check and the initialisation happen as one step.
        synchronized (Glide.class) {
            if (Glide.r != null) {
                Glide.d();
            }
            Glide.initializeGlide(this, builder, module);
        }

        AudienceNetworkAds.initialize(this);
    }
}
