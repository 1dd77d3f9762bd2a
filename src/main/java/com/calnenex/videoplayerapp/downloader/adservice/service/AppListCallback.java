/*
 * Handles the app-settings response that starts the splash ad chain. The body is stored in the
 * shared AdsManager.settings, and the code then either ends ad setup at once or goes on to a
 * location lookup. A missing or unsuccessful body, an empty packageName, or any exception thrown
 * while handling ends with the splash activity's onAdsReady. Otherwise, missing preload values get
 * defaults. If all four stored preference keys are present, onLocationResolved runs directly. If
 * any is missing, a device-derived country is saved and an IP request is queued, and IpCallback
 * carries the chain on.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.widget.Toast;


import com.calnenex.videoplayerapp.downloader.adservice.service.api.ListModel;

import strings.StringDecoder;

/**
 * I am responsible for handling responses from our app list endpoint
 */
public class AppListCallback implements Callback<ListModel> {

    public final ConnectivityReceiver receiver;
    public final Context context;

    public AppListCallback(ConnectivityReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onResponse(Call<ListModel> call, Response<ListModel> response) {
        // The body check comes first, so a successful status with an empty body still takes the
        // else branch and finishes the splash.
        if (response.body() != null && response.isSuccessful()) {
            try {
                // Settings are assigned before any check, so even the early-return path leaves the
                // new settings in place. A null packageName throws on the next line and reaches
                // the catch, which ends the same way as an empty one.
                AdsManager.settings = response.body();
                if (AdsManager.settings.packageName.isEmpty()) {
                    ((SplashActivity2.ConnectivityHandler) receiver.listener).activity.onAdsReady();
                    return;
                } else {
                    if (AdsManager.settings.preloadAppOpenValues == null) {
                        AdsManager.settings.preloadAppOpenValues = StringDecoder.decode(-5348631377688L);
                    }

                    if (AdsManager.settings.preloadInterstitialValues == null) {
                        AdsManager.settings.preloadInterstitialValues = StringDecoder.decode(-5352926344984L);
                    }

                    // All four keys must be stored to skip the lookup. If one is missing, country
                    // detection and the IP request run again.
                    if (receiver.preferences.hasStoredValue(StringDecoder.decode(-5357221312280L)) &&
                            receiver.preferences.hasStoredValue(StringDecoder.decode(-5425940789016L)) &&
                            receiver.preferences.hasStoredValue(StringDecoder.decode(-5477480396568L)) &&
                            receiver.preferences.hasStoredValue(StringDecoder.decode(-5520430069528L))
                    ) {
                        ((SplashActivity2.ConnectivityHandler) receiver.listener).onLocationResolved();
                    } else {
                        String detected = ConnectivityReceiver.detectCountry(receiver, context).toLowerCase().trim();
                        receiver.preferences.prefs.edit()
                                .putString(StringDecoder.decode(-5559084775192L), detected).apply();

                        receiver.apiService.getIp()
                                .enqueue(new IpCallback(receiver));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((SplashActivity2.ConnectivityHandler) receiver.listener).activity.onAdsReady();
            }

        } else {
            ((SplashActivity2.ConnectivityHandler) receiver.listener).activity.onAdsReady();
        }
    }

    @Override
    public void onFailure(Call<ListModel> call, Throwable t) {
        t.printStackTrace();
        // On a network failure only a toast is shown, and onAdsReady is not called from this path.
        Toast.makeText(context, StringDecoder.decode(-5627804251928L), Toast.LENGTH_SHORT).show();
    }
}
