/*
 * Full-screen ad callback that moves the user on from the splash activity once the current
 * interstitial is dismissed or fails to show. In both cases it clears the showing flag in
 * AppOpenManager, advances the shared AdsManager activity index and starts the stored intent. It
 * also clears AdsManager.interstitialAd, so another interstitial has to be loaded before the next
 * show.
 */
package ads.callbacks;

import android.content.Intent;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ActivityLaunchCallback extends FullScreenContentCallback {
    public final SplashActivity2 service;
    public final Intent intent;

    public ActivityLaunchCallback(SplashActivity2 service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        /**Once the interstitial is dismissed we move the user to intended Activity.*/
        AppOpenManager.isAdShowing = false;
        // The index wraps modulo activityCount, so with a count of 3 an index of 2 becomes 0; a
        // count of zero makes the modulo throw ArithmeticException.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        AdsManager.interstitialAd = null;
        service.startActivity(intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        /**Unused callback*/
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        /**On failure we proceed to the next Activity anyway.*/
        AppOpenManager.isAdShowing = false;
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount;
        service.startActivity(intent);
        AdsManager.interstitialAd = null;
    }
}
