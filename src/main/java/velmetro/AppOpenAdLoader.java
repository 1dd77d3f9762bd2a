package velmetro;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.models.core.NativeMediatedAsset;

import java.util.Date;
import java.util.Objects;

import adlog.AdLog;
import adsinternal.AdRequestData;
import adsinternal.AdSizeDescriptor;
import adsinternal.AdapterCreator;
import adsinternal.AppOpenAdCreator;
import adsinternal.ClientRegistry;
import adsinternal.LoadCallbackAdapter;
import adsinternal.OrientationOptions;
import adsinternal.RemoteAppOpenAd;
import adsinternal.RemoteFactory;
import adsinternal.RequestBuilder;
import adsinternal.RequestConverter;
import appopen.AdMobAppOpenLoader;
import checks.Checks;
import fullscreen.LoadError;
import ad.mediation.MediatedAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an AdMob app open ad through the remote ad client and reports the result through the
 * FullscreenAdapter callbacks.
 */
public final class AppOpenAdLoader extends FullscreenAdapter {
    public final long cacheHours;
    public long loadTimeMillis;

    public AdMobAppOpenLoader ad;

    public AppOpenAdLoader(MediationConfig.Params params) {
        super(params, AdKinds.Kind.FULLSCREEN);
        this.cacheHours = 4;
    }

    @Override
    public MediatedAd<AdMobAppOpenLoader> getMediatedAd() {
        AdMobAppOpenLoader currentAd = this.ad;
        // currentAd is null until a load succeeds.
        MediatedAd<AdMobAppOpenLoader> mediatedAd = new MediatedAd<>(currentAd, new NativeMediatedAsset(null, null, null, null,
                null, null, null, null, null, null, 1023, null), partner);
        return mediatedAd;
    }

    @Override
    public void loadAd() {
        AdMobAppOpenLoader.LoadCallback loadCallback = new AdMobAppOpenLoader.LoadCallback() {
            @Override
            public void onLoaded(Object o) {
                AdMobAppOpenLoader loadedAd = (AdMobAppOpenLoader) o;
                Intrinsics.checkNotNullParameter(loadedAd, "ad");
                // The load time and ad are stored before onAdLoaded, so listeners already see
                // both.
                AppOpenAdLoader.this.loadTimeMillis = new Date().getTime();
                AppOpenAdLoader.this.ad = loadedAd;
                AppOpenAdLoader.this.onAdLoaded(AppOpenAdLoader.this.partner);
            }

            @Override
            public void onLoadFailed(LoadError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                // The failure reason is the fixed prefix followed by the error.
                AppOpenAdLoader.this.onAdLoadFailed(Intrinsics.stringPlus("Admob app open ad load failed reason -  ", error));
            }
        };
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Bundle bundle = buildExtras();
        // The extras bundle is keyed by the adapter's class name.
        requestBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        // The test device stays registered unless the extras set _emulatorLiveAds to true.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            requestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        AdRequestData request = new AdRequestData(requestBuilder);
        GGAppOpenAdsImpl appOpenAds = GGAppOpenAdsImpl.y;
        // Anything other than 1 is sent as 2
        int orientation = GGAppOpenAdsImpl.z.v;
        if (orientation != 1) {
            orientation = 2;
        }
        GreedyGameAds greedyGameAds = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
        // application is null when GreedyGameAds has no instance, and the checks below then
        // receive null.
        Application application = greedyGameAds == null ? null : (Application) greedyGameAds.a().q;
        String adUnitId = partner.v;
        Checks.checkNotNull(application, "Context cannot be null.");
        Checks.checkNotNull(adUnitId, "adUnitId cannot be null.");
        AdapterCreator adapterCreator = new AdapterCreator();
        RequestConverter converter = RequestConverter.INSTANCE;

        try {
            AdSizeDescriptor adSize = AdSizeDescriptor.forAppOpen();
            RemoteFactory factory = ClientRegistry.INSTANCE.factory;
            Objects.requireNonNull(factory);
            // If no remote ad is created, nothing loads and loadCallback is never invoked from
            // this method.
            RemoteAppOpenAd remote = (RemoteAppOpenAd) new AppOpenAdCreator(factory, application, adSize, adUnitId, adapterCreator).create(application, false);
            OrientationOptions orientationOptions = new OrientationOptions(orientation);
            if (remote != null) {
                // Orientation and callback are set before loadAd, so the result reaches
                // loadCallback.
                remote.setOrientation(orientationOptions);
                remote.setLoadCallback(new LoadCallbackAdapter(loadCallback, adUnitId));
                remote.loadAd(converter.toParcel(application, request));
            }

        } catch (RemoteException e) {
            // This path only logs, and onAdLoadFailed is not called.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
