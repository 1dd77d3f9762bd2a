/*
 * Full-screen callback that InterstitialLoadLauncher attaches to a shown AdMob interstitial. On
 * dismiss or show failure it clears AppOpenManager.isAdShowing, hides the loading view, advances
 * AdsManager.activityIndex and starts the launcher's intent from the launcher's activity. Both
 * paths act the same, so a failed show still moves the user on.
 */
package ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;


public class InterstitialLauncher extends FullScreenContentCallback {
    public final InterstitialLoadLauncher launcher;


    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        // activityIndex cycles modulo settings.activityCount, so with a count of 3, index 2 wraps
        // to 0.
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount.intValue();

        launcher.activity.startActivity(launcher.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        SplashActivity2.hideLoading();
        AdsManager.activityIndex = (AdsManager.activityIndex + 1) % AdsManager.settings.activityCount.intValue();

        launcher.activity.startActivity(launcher.intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    public InterstitialLauncher(InterstitialLoadLauncher interstitialLoadLauncher) {
        super();
        this.launcher = interstitialLoadLauncher;
    }
}
