package velmetro;

import android.app.Activity;

import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

/**
 * Stand-in for GreedyGame's engagement window of its own ads. Its subclasses set the layout in
 * setUp; the stand-in binds nothing into it.
 */
public abstract class EngagementWindowBase extends AdBinding {
    public final Activity activity;

    public EngagementWindowBase(MediatedAdScreen screen, MediatedAd<?> ad) {
        super(screen, ad);
        this.activity = screen.getHost().getActivity();
    }

    public void setUp() {
    }

    @Override
    public void perform() {
        setUp();
    }
}
