/*
 * Sets the activity's engagement layout according to orientation, then hands over to the shared
 * EngagementWindowBase setup for the mediated ad and screen.
 */
package velmetro;

import com.calnenex.videoplayerapp.downloader.R;

import util.ScreenUtils;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;

public final class EngagementActivityWindow extends EngagementWindowBase {

    public EngagementActivityWindow(MediatedAdScreen mediatedAdScreen, MediatedAd<?> mediatedAd) {
        super(mediatedAdScreen, mediatedAd);
    }

    @Override
    public void setUp() {
        if (ScreenUtils.isLandscape(this.activity)) {
            this.activity.setContentView(R.layout.engagement_window_landscape_s2s);
        } else {
            this.activity.setContentView(R.layout.engagement_window_gradient_wrap_s2s);
        }
        // The content view is set first, so the base setup runs against the layout chosen here.
        super.setUp();
    }
}
