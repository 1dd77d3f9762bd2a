package app.adview;

import com.greedygame.core.adview.general.GGAdview;

/**
 * Clears the children of a GGAdview when run; adView must be a GGAdview.
 */
public final class RemoveAdViewsRetryTask implements Runnable {
    public final Object adView;

    public RemoveAdViewsRetryTask(Object obj) {
        this.adView = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((GGAdview) this.adView).removeAllViews();
    }
}
