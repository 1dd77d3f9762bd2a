/*
 * Makes one show attempt for the GreedyGame app-open provider held in a static field. It first
 * requires a loaded session and no ad on screen, reporting either failure to the provider's
 * listener. It then routes by the partner of the session's ad. An AdMob app-open ad is shown
 * through the controller's AppOpenAdLoader only while its cache window is open. AdMob, Facebook
 * and GreedyGame partners reach controller.show for the app-open format.
 */
package appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;
import velmetro.AdController;
import velmetro.AdLoader;
import velmetro.AdProvider;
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
        appOpenProvider = GGAppOpenAdsImpl.PROVIDER;
    }

    /**
     * Calls onAdShowFailed on the listener when no ad is loaded, so the caller's flow still continues
     * without an ad.
     */
    public static final void showAppOpenAd(Activity activity) {
        // The cast expects PROVIDER to be a GGAppOpenAdsImpl; any other provider type throws
        // ClassCastException.
        GGAppOpenAdsImpl ggAds = (GGAppOpenAdsImpl) appOpenProvider;

        AdController ggController = ggAds.adController;
        AdSession ggSession;
        boolean loaded;
        // The session is read once inside the condition; a missing controller or session counts as
        // not loaded.
        if (ggController != null && (ggSession = ggController.currentSession()) != null) {
            loaded = ggSession.loaded;
        } else {
            loaded = false;
        }
        if (!loaded) {

            Logger.error(LogTags.tagOf(ggAds), "Ad is not loaded");
            AppOpenAdsEventsListener ggCallback = ggAds.listener;
            if (ggCallback != null) {
                ggCallback.onAdShowFailed();
            }
            return;
        }

        if (ggAds.isShowing) {
            Logger.error(LogTags.tagOf(ggAds), "Ad is already being shown");
            AppOpenAdsEventsListener ggCallback = ggAds.listener;
            if (ggCallback != null) {
                ggCallback.onAdShowFailed();
            }
            return;
        }
        // Ignore if not initialized.
        AdController controller = ggAds.adController;
        if (controller == null) {
            return;
        }
        AdFormat.Type kind = AdFormat.Type.APP_OPEN;
        AdProvider.Resolver resolver = AdProvider.resolver;
        AdSession session = controller.currentSession();
        Ad ad;
        Partner partner;
        // The partner is null when there is no session or no ad, and the resolver's answer for
        // that null decides the branch.
        if (session != null && (ad = session.ad) != null) {
            partner = ad.partner;
        } else {
            partner = null;
        }
        // An AdMob app-open ad shows through the app open loader and returns; AdMob and Facebook go
        // straight to controller.show; GreedyGame calls prepare first; any other shows nothing.
        switch (resolver.fromPartner(partner)) {
            case ADMOB_APP_OPEN:
                AdLoader adLoader = controller.currentLoader();
                AppOpenAdLoader appOpenAdLoader = null;
                if (adLoader instanceof AppOpenAdLoader) {
                    appOpenAdLoader = (AppOpenAdLoader) adLoader;
                }
                if (appOpenAdLoader == null) {
                    return;
                }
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
                    // The callback is built around the loader and is set on the ad before show is
                    // called.
                    AppOpenAdCallback ggCallback = new AppOpenAdCallback(appOpenAdLoader);
                    AppOpenAd appOpenAd = appOpenAdLoader.ad;
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(ggCallback);
                    }
                    AppOpenAd appOpenAd2 = appOpenAdLoader.ad;
                    // The ad field is read again; if it is null by now, nothing is shown and no
                    // failure is reported.
                    if (appOpenAd2 == null) {
                        return;
                    }
                    appOpenAd2.show(activity);
                    return;
                }
                Logger.error(LogTags.tagOf(appOpenAdLoader), "Ad is not available.Load ad before showing the ad");
                // An expired or absent ad is reported through the loader's onAdShowFailed, not
                // through the provider's listener.
                appOpenAdLoader.onAdShowFailed("Ad is not available");
                return;
            case ADMOB:
            case FACEBOOK:
                break;
            case GREEDYGAME:
                controller.prepare();
                break;
            default:
                return;
        }
        // Only AdMob, Facebook and GreedyGame partners reach this call; every other case returns
        // before it.
        controller.show(kind);
    }
}
