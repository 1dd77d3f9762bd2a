package app.ads.listeners;

import android.view.View;

import models.AdTrackingData;
import tracking.ViewTracker;

/**
 * Binder that connects a view with tracking and ad data.
 */
public interface AdViewBinder {

    /**
     * Each bind method attaches one piece: the view, its tracker, or the tracking data.
     */
    void bindView(View view);

    void bindTracker(ViewTracker tracker);

    void bindData(AdTrackingData data);

    void release();

    void unbindView(View view);
}
