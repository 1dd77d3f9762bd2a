package app.ads.listeners;

import velmetro.AdSession;
import events.AdEvent;

/**
 * Listener notified about ad events and sessions.
 */
public interface AdLoadListener {

    /**
     * Receives an {@link AdEvent}.
     */
    void onLoaded(AdEvent event);

    /**
     * Receives an {@link AdSession}.
     */
    void onSession(AdSession session);
}
