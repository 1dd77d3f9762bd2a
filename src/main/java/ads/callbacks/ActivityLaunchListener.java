package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import app.events.AppEventListener;

import com.greedygame.core.models.general.AdErrors;

/**
 * Every terminal event advances activityIndex and starts the intent once; onAdLoaded and
 * onAdOpened do nothing.
 */
public class ActivityLaunchListener implements AppEventListener {
    public final SplashActivity2 service;
    public final Intent intent;

    public ActivityLaunchListener(SplashActivity2 service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void onAdLoadFailed(AdErrors adEvent) {
        /**If the ad fails to load we move the user to intended Activity.*/
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        /**After the ad is closed we proceed to the next Activity.*/
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdShowFailed() {
        /**On failure we proceed to the next Activity anyway.*/
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);
    }
}
