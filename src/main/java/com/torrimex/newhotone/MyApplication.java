/*
 * Application subclass that starts the ad loader once, when the app process is created and before
 * any activity starts.
 */
package com.torrimex.newhotone;

import android.app.Application;

import com.ads.loader.AdsLoader;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdsLoader.initAds(this);
    }
}
