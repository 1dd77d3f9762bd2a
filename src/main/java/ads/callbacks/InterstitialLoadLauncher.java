/*
 * Loads an AdMob interstitial for the splash flow and then either shows it or skips to the next
 * screen. On load it shows the ad, marks it as showing, moves AdsManager.interstitialIndex to the
 * next configured ID and attaches an InterstitialLauncher that starts the intent when the ad ends.
 * On failure it hides the loading view, advances activityIndex and starts the intent at once.
 */
package ads.callbacks;

import strings.StringDecoder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;


public class InterstitialLoadLauncher extends InterstitialAdLoadCallback {
    public final SplashActivity2 activity;
    public final Intent intent;

    @Override
    public void onAdLoaded(InterstitialAd data) {
        // The loaded object is expected to be a InterstitialAd. Any other type throws ClassCastException.
        InterstitialAd loader = (InterstitialAd) data;
        loader.show(activity);
        AppOpenManager.isAdShowing = true;
        AdsManager.interstitialIndex = (AdsManager.interstitialIndex + 1) % AdsManager.settings.adMob.interstitialAd.size();
        // Set after the show call and the index update; the InterstitialLauncher reads the
        // activity and intent back through this object.
        loader.setFullScreenContentCallback(new InterstitialLauncher(InterstitialLoadLauncher.this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError data) {
        StringDecoder.decode(-1375786628888L);
        String error = data.getMessage();
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount.intValue();
        activity.startActivity(intent);
    }


    public InterstitialLoadLauncher(SplashActivity2 activity,
                                    Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }
}
