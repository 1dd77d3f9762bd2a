/*
 * Loads an AdMob app open ad for the partner's unit id and reports success or failure through the
 * FullscreenAdapter callbacks. loadAd builds a request with the extras bundle, normalises the
 * orientation and calls AppOpenAd.load; the anonymous callback stores the loaded ad and its load
 * time, then reports. getMediatedAd wraps whatever ad is currently held, and AppOpenAdCallback
 * clears it on dismissal.
 */
package velmetro;

import android.app.Application;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.models.core.NativeMediatedAsset;

import java.util.Date;
import java.util.Objects;

import ad.mediation.MediatedAd;

/**
 * Loads an AdMob app open ad and reports the result through the
 * FullscreenAdapter callbacks.
 */
public final class AppOpenAdLoader extends FullscreenAdapter {
    public final long cacheHours;
    /**
     * Wall-clock milliseconds of the last successful load, set just before the ad is stored.
     */
    public long loadTimeMillis;

    /**
     * Set by a successful load and reset to null when the ad is dismissed.
     */
    public AppOpenAd ad;

    public AppOpenAdLoader(MediationConfig.Params params) {
        super(params, AdKinds.Kind.FULLSCREEN);
        // The cache period is fixed at 4 for every instance.
        this.cacheHours = 4;
    }

    @Override
    public MediatedAd<AppOpenAd> getMediatedAd() {
        // ad is null until a load succeeds.
        return new MediatedAd<>(this.ad, new NativeMediatedAsset(null, null, null), partner);
    }

    @Override
    public void loadAd() {
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loadedAd) {
                Objects.requireNonNull(loadedAd, "ad");
                AppOpenAdLoader.this.loadTimeMillis = new Date().getTime();
                AppOpenAdLoader.this.ad = loadedAd;
                // The ad is stored before reporting, so a listener that calls getMediatedAd inside
                // onAdLoaded sees the new ad.
                AppOpenAdLoader.this.onAdLoaded(AppOpenAdLoader.this.partner);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Objects.requireNonNull(error, "p0");
                AppOpenAdLoader.this.onAdLoadFailed("Admob app open ad load failed reason -  " + error);
            }
        };
        // The extras bundle is keyed by the adapter's class.
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, buildExtras()).build();
        // Anything other than 1 is sent as 2
        int orientation = GGAppOpenAdsImpl.PROVIDER.orientation;
        // For example, an orientation of 0 or 3 is sent as 2.
        if (orientation != 1) {
            orientation = 2;
        }
        GreedyGameAds greedyGameAds = GreedyGameAds.INSTANCE;
        // If the GreedyGameAds singleton is absent, application stays null and the precondition
        // below throws.
        Application application = greedyGameAds == null ? null : (Application) greedyGameAds.getCore().context;
        String adUnitId = partner.unitId;
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Loading is asynchronous; the result arrives only through loadCallback.
        AppOpenAd.load(application, adUnitId, request, orientation, loadCallback);
    }
}
