package velmetro;

import android.app.Activity;

import com.greedygame.core.models.core.NativeMediatedAsset;

import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

/**
 * Stand-in for GreedyGame's engagement window around a mediated ad's asset. Its subclasses set the
 * layout; the stand-in binds nothing into it.
 */
public abstract class BaseEngagementWindow extends AdBinding {
    public final Activity activity;
    public final NativeMediatedAsset asset;

    public BaseEngagementWindow(MediatedAdScreen screen, MediatedAd<?> ad) {
        super(screen, ad);
        this.activity = screen.getHost().getActivity();
        this.asset = ad.asset;
    }

    @Override
    public void show() {
    }
}
