package app.ads.listeners;

import events.AdEvent;

/**
 * Public contract used to receive {@link AdEvent} callbacks.
 */
public interface AdEventListener {

    /**
     * Notifies about a dispatched {@link AdEvent}.
     */
    void onEvent(AdEvent event);
}
