/*
 * Initializes the app's ad and preference services once, when the process creates its Application:
 * the AdMob SDK with a completion callback, the PreferenceStore, the Audience Network SDK, the
 * app-open ad manager and MultiDex, in that order.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

import ads.callbacks.PreferenceStore;

import java.util.Map;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion callback visits every adapter entry in the status map and skips entries
        // with a null status.
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                if (status != null) {
                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                }
            }

        });
        PreferenceStore.init(this);
        AudienceNetworkAds.initialize(this);
        // Creating the manager registers it for activity and process lifecycle callbacks, so it
        // can see the first activity that starts.
        AppOpenManager.init(this);
        MultiDex.install(this);

    }

}
