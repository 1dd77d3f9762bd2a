/*
 * Full-screen splash activity that AppOpenManager opens on a foreground event; it shows an
 * interstitial instead of an app-open ad. It picks the network the same way showAdIfAvailable
 * does. If that network has no interstitial ids, it finishes at once through SplashFinishCallback.
 * Otherwise it hands the load result and the finisher to SplashAdLoadCallback or
 * GgInterstitialListener. Back presses are ignored.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.calnenex.videoplayerapp.downloader.R;

import splash.SplashFinishCallback;

import strings.StringDecoder;

public class SplashSingleInstance extends SplashActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AdsManager.resetAppOpenState(this);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_splash_screen);

        SplashFinishCallback splashLoader = new SplashFinishCallback(this);

        // Unlike showAdIfAvailable, this line does not check for an empty displayAdsOrder, so an
        // empty list throws here.
        String adOrder = AdsManager.settings.displayAdsOrder.get(AdsManager.settings.alternativeAds ? AdsManager.displayAdIndex : 0);

        // If the entry matches neither decoded constant, no load starts and onFinished is never
        // called.
        if (adOrder.equals(StringDecoder.decode(-1672139372312L))) {
            if (AdsManager.settings.adMob.interstitialAd.isEmpty()) {
                splashLoader.onFinished();
                return;
            }

            // These extras go only to the AdMob adapter through the request's network extras
            // bundle.
            Bundle customParamsBundle = new Bundle();
            customParamsBundle.putString(StringDecoder.decode(-1646369568536L), StringDecoder.decode(-1663549437720L));
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(
                    AdMobAdapter.class,
                    customParamsBundle);
            AdRequest request = builder.build();

            // interstitialIndex selects which configured AdMob interstitial id to load.
            InterstitialAd.load(
                    this,
                    AdsManager.settings.adMob.interstitialAd.get(AdsManager.interstitialIndex),
                    request,
                    new SplashAdLoadCallback(splashLoader, this));
        } else if (adOrder.equals(StringDecoder.decode(-1697909176088L))) {
            if (AdsManager.settings.gg.interstitialAd.isEmpty()) {
                splashLoader.onFinished();
                return;
            }

            // ggInterstitialIndex selects the GG interstitial id; the listener gets the ad, this
            // activity and the finisher.
            GGInterstitialAd ggInterstitialAd = new GGInterstitialAd(this, AdsManager.settings.gg.interstitialAd.get(AdsManager.ggInterstitialIndex));
            GgInterstitialListener listener = new GgInterstitialListener(ggInterstitialAd,this, splashLoader);
            ggInterstitialAd.setListener(listener);
            ggInterstitialAd.loadAd();
        }
    }

    /**
     * Single-method hook signalling that the splash step is done.
     */
    public interface SplashAdCallback {
        void onFinished();
    }

    /**
     * Left empty so the back key cannot leave the splash before the ad flow finishes.
     */
    @Override
    public void onBackPressed() {
    }

}
