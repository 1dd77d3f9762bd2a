package app.ads.listeners;

import velmetro.AdSession;
import slots.AdSlot;

/**
 * Contract for listening to slot-level events.
 */
public interface AdCallbacks {

    /**
     * Every callback names its slot, so one listener can serve several slots.
     */
    void onSlotReady(AdSlot slot);

    void onSlotError(AdSlot slot, String error);

    void onSlotSession(AdSlot slot, AdSession session);
}
