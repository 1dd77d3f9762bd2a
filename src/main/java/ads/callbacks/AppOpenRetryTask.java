/*
 * Runnable that retries an AppOpenManager AdMob load: each run increments the manager's shared
 * retryCount and then reloads with the same callback, so the count reflects how many retries have
 * run.
 */
package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AppOpenManager;

public final class AppOpenRetryTask implements Runnable {
    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback loadCallback;

    @Override
    public final void run() {
        manager.retryCount = manager.retryCount + 1;
        manager.loadAdMobAd(loadCallback);
    }

    public AppOpenRetryTask(AppOpenManager appOpenManager,
                            AppOpenManager.AppOpenCallback appOpenAdLoadCallback) {
        super();
        this.manager = appOpenManager;
        this.loadCallback = appOpenAdLoadCallback;
    }
}
