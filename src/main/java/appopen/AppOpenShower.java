package appopen;

import velmetro.AdController;
import velmetro.AdLoader;
import velmetro.AdProvider;
import velmetro.AdProviderSwitchMaps;
import velmetro.AdSession;
import velmetro.AppOpenAdLoader;
import velmetro.AppOpenAdCallback;

import adformat.AdFormat;

import util.Logger;

import android.app.Activity;

import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;

import appopenapi.AppOpenProvider;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.util.Date;

import tags.LogTags;

/**
 * Shows the GreedyGame app open ad when one is loaded and not already on screen.
 */
public final class AppOpenShower {

    public static final AppOpenProvider appOpenProvider;

    static {
        GGAppOpenAdsImpl instance = GGAppOpenAdsImpl.y;
        appOpenProvider = GGAppOpenAdsImpl.z;
    }

    /**
     * Calls onAdShowFailed on the listener when no ad is loaded, so the caller's flow still continues
     * without an ad.
     */
    public static final void showAppOpenAd(Activity activity) {
        GGAppOpenAdsImpl ggAds = (GGAppOpenAdsImpl) appOpenProvider;

        AdController ggController = ggAds.x;
        AdSession ggSession;
        boolean loaded;
        if (ggController != null && (ggSession = ggController.currentSession()) != null) {
            loaded = ggSession.loaded;
        } else {
            loaded = false;
        }
        if (!loaded) {

            Logger.error(LogTags.tagOf(ggAds), "Ad is not loaded");
            AppOpenAdsEventsListener ggCallback = ggAds.u;
            if (ggCallback != null) {
                ggCallback.onAdShowFailed();
            }
            return;
        }

        // Second guard; it logs and notifies the listener the same way before returning.
        if (ggAds.t) {
            Logger.error(LogTags.tagOf(ggAds), "Ad is already being shown");
            AppOpenAdsEventsListener ggCallback = ggAds.u;
            if (ggCallback != null) {
                ggCallback.onAdShowFailed();
            }
            return;
        }
        // Ignore if not initialized.
        AdController controller = ggAds.x;
        if (controller == null) {
            return;
        }
        AdFormat.Type kind = AdFormat.Type.APP_OPEN;
        AdProvider.Resolver resolver = AdProvider.resolver;
        AdSession session = controller.currentSession();
        Ad ad;
        Partner partner;
        if (session != null && (ad = session.ad) != null) {
            partner = ad.x;
        } else {
            partner = null;
        }
        // Case 1 shows through the app open loader and returns; cases 2–5 go straight to
        // controller.show; 6–8 call prepare first; any other value shows nothing.
        switch (AdProviderSwitchMaps.Mappings.$SwitchMap$velmetro$AdProvider[resolver.fromPartner(partner).ordinal()]) {
            case 1:
                AdLoader adLoader = controller.currentLoader();
                AppOpenAdLoader appOpenAdLoader = null;
                if (adLoader instanceof AppOpenAdLoader) {
                    appOpenAdLoader = (AppOpenAdLoader) adLoader;
                }
                if (appOpenAdLoader == null) {
                    return;
                }
                // Example: expiryHours 4 allows 4 × 3,600,000 = 14,400,000 ms after loadTime;
                // later loads count as unavailable.
                boolean available = false;
                if (appOpenAdLoader.ad != null) {
                    long expiryHours = appOpenAdLoader.cacheHours;
                    // A loaded ad may only be shown within its validity period, given in hours.
                    if (new Date().getTime() - appOpenAdLoader.loadTimeMillis < expiryHours * 3600000L) {
                        available = true;
                    }
                }
                if (available) {
                    Logger.debug(LogTags.tagOf(appOpenAdLoader), "Showing app open ad");
                    // The content callback is attached before show so events raised during show
                    // reach the loader.
                    AppOpenAdCallback ggCallback = new AppOpenAdCallback(appOpenAdLoader);
                    AdMobAppOpenLoader appOpenAd = appOpenAdLoader.ad;
                    if (appOpenAd != null) {
                        appOpenAd.setContentCallback(ggCallback);
                    }
                    AdMobAppOpenLoader appOpenAd2 = appOpenAdLoader.ad;
                    if (appOpenAd2 == null) {
                        return;
                    }
                    appOpenAd2.show(activity);
                    return;
                }
                Logger.error(LogTags.tagOf(appOpenAdLoader), "Ad is not available.Load ad before showing the ad");
                // Reports the failure instead of loading, so the caller must load again before the
                // next show.
                appOpenAdLoader.onAdShowFailed("Ad is not available");
                return;
            case 2:

            case 3:

            case 4:

            case 5:

                break;
            case 6:

            case 7:

            case 8:

                controller.prepare();
                break;
            default:
                return;
        }
        controller.show(kind);
    }
}
