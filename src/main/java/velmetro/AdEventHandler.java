/*
 * Callbacks for loaded, failed and clicked ads, each receiving the view event that caused it.
 */
package velmetro;

import viewevents.ViewEvents;

public interface AdEventHandler {

    void onAdLoaded(ViewEvents.Event event);

    void onAdFailed(ViewEvents.Event event);

    void onAdClicked(ViewEvents.Event event);
}
