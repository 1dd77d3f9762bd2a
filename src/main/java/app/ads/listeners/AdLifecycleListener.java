package app.ads.listeners;

import events.AdEvent;

/**
 * Combined lifecycle + event listener for ad components.
 */
public interface AdLifecycleListener extends AdEventListener {

    /**
     * These lifecycle hooks share one implementation with the inherited event callback.
     */
    void onStart();

    void onStop();

    void onResume();

    void onDestroy();

    @Override
    void onEvent(AdEvent event);
}
