/*
 * Listener for a GG interstitial that gates navigation from the splash activity: the ad is shown
 * as soon as it loads. When the ad closes, fails to load or fails to show, the listener hides the
 * splash loading view, advances the shared activity index and starts the stored intent. The
 * AppOpenManager showing flag is set on load and cleared on close and on show failure, while
 * onAdLoadFailed leaves the flag as it is.
 */
package ads.callbacks;

import android.content.Intent;

import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import strings.StringDecoder;

import com.greedygame.core.models.general.AdErrors;

import app.events.AppEventListener;

public class InterstitialCallback implements AppEventListener {
    public final Intent intent;
    public final GGInterstitialAd ad;
    public final SplashActivity2 service;

    public InterstitialCallback(GGInterstitialAd ad, SplashActivity2 service, Intent intent) {
        this.intent = intent;
        this.ad = ad;
        this.service = service;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        StringDecoder.decode(-134541080344L);
        StringDecoder.decode(-181785720600L);

        adEvent.name();
        SplashActivity2.hideLoading();
        // The index wraps modulo activityCount, so with 5 activities an index of 4 goes back to 0.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);

    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isAdShowing = false;
        /**Continue sending user forward after close.*/
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        AppOpenManager.isAdShowing = true;
        ad.show(service);
        /**after show move to next GG interstitial index.*/
        int size = AdsManager.settings.gg.interstitialAd.size();
        // The index rotates through the configured GG interstitial list, so three entries give 0,
        // 1, 2, 0. An empty list makes the modulo throw ArithmeticException.
        AdsManager.ggInterstitialIndex = (AdsManager.ggInterstitialIndex + 1) % size;
    }

    @Override
    public void onAdShowFailed() {
        StringDecoder.decode(-1397094168L);
        StringDecoder.decode(-48641734424L);

        /**If the GG interstitial couldn’t be shown just drop through to the regular flow.*/
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);

    }
}
