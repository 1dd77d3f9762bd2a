package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import ads.callbacks.PreferenceStore;

import java.util.Map;

/**
 * Application entry point that starts the ad SDKs and the app-open manager once per process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        k4.m_2.a(this, initializationStatus -> {
            Map<String, p4.a_2> statusMap = initializationStatus.d();
            for (String adapterClass : statusMap.keySet()) {
                p4.a_2 status = statusMap.get(adapterClass);
                if (status != null) {
                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b());
                }
            }

        });
        PreferenceStore.init(this);
        AudienceNetworkAds.initialize(this);
        // AppOpenManager.instance stays null until this line runs, so code that reads it must run
        // after onCreate.
        AppOpenManager.init(this);
        b1.a_2.e(this);

    }

}
