package velmetro;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

/**
 * Stand-in for GreedyGame's engagement window around an AdMob native ad. Its subclasses set the
 * layout; the stand-in binds nothing into it.
 */
public abstract class AdEngagementBase extends AdBinding {
    public final Activity activity;

    public AdEngagementBase(MediatedAdScreen screen, MediatedAd<?> ad, NativeAd nativeAd) {
        super(screen, ad);
        this.activity = screen.getHost().getActivity();
    }

    @Override
    public void show() {
    }
}
