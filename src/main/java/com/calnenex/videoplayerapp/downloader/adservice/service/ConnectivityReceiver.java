/*
 * Broadcast receiver that starts the ad-config chain when the network is up and the gate is open.
 * It registers test device IDs with MobileAds, queues the app-settings request handled by
 * AppListCallback and a sponsored-apps request, then closes the gate. With no network it reopens
 * the gate and tells the splash activity that ads are ready. It also holds the shared preference
 * store and API service that the chained callbacks reach through it, plus the country lookup that
 * AppListCallback uses.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.calnenex.videoplayerapp.downloader.adservice.service.api.AppConfigApiService;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import ads.callbacks.PreferenceStore;
import sponsored.SponsoredAppsCallback;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * I am a network catcher.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * apiService is built once per receiver from a fixed base string, which the system property
     * app.settings.url replaces where it is set.
     */
    public final PreferenceStore preferences = PreferenceStore.instance;
    public final AppConfigApiService apiService = new AppConfigApiService(System.getProperty("app.settings.url", StringDecoder.decode(-6710136010520L)));
    public final ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    static {
        StringDecoder.decode(-7302841497368L);
        StringDecoder.decode(-7410215679768L);
    }

    @Override
    public void onReceive(final Context context, Intent arg1) {
        if (AdsManager.isNetworkConnected(context)) {
            // canShowAppOpen works as a one-shot gate. It is cleared after the requests are queued
            // and set again only when a broadcast finds no network, so repeated connected
            // broadcasts do not send the requests again.
            if (AdsManager.canShowAppOpen) {
                List<String> data = Arrays.asList(
                        StringDecoder.decode(-6817510192920L),
                        StringDecoder.decode(-6959244113688L),
                        StringDecoder.decode(-7100978034456L)
                );
                // The IDs are copied into a mutable list before being passed to RequestConfiguration.
                ArrayList<String> testDeviceIds = new ArrayList<>();
                testDeviceIds.clear();
                if (data != null) {
                    testDeviceIds.addAll(data);
                }
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
                String packName = context.getPackageName();
                // Unlike the sponsored request below, a throw from this call is not caught here.
                // In that case the gate-closing line is never reached and canShowAppOpen stays
                // true.
                apiService.getApp(packName).enqueue(new AppListCallback(this,  context));
                try {
                    apiService.getSponsoredApps(packName).enqueue(new SponsoredAppsCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdsManager.canShowAppOpen = false;
            }
        } else {
            AdsManager.canShowAppOpen = true;
            ((SplashActivity2.ConnectivityHandler) listener).activity.onAdsReady();
        }
    }

    /**
     * Returns a lowercase two-letter code, trying in order the SIM country, then the network
     * country on non-CDMA phones, then the configured locale's country. Any exception from the
     * telephony lookup falls through to the locale. For example, a SIM value of "US" returns "us".
     * An empty SIM value on a GSM phone whose network reports "FR" returns "fr". The receiver
     * argument is only checked for null.
     */
    public static String detectCountry(ConnectivityReceiver receiver, Context context) {
        Objects.requireNonNull(receiver);
        try {
            String string = StringDecoder.decode(-7277071693592L);
            final TelephonyManager systemService = (TelephonyManager) context.getSystemService(string);
            final String simCountry = systemService.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.getDefault());
            } else if (systemService.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                String networkCountry = systemService.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.getDefault());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return context.getResources().getConfiguration().locale.getCountry().toLowerCase();
    }

    /**
     * Callbacks cast this listener to SplashActivity2.ConnectivityHandler and call
     * onLocationResolved once location data is stored or the lookup gives up.
     */
    public interface ConnectivityListener {
        void onLocationResolved();
    }
}
