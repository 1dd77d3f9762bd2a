package app.events;

import app.ads.listeners.AdLifecycleListener;

/**
 * Adds nothing to AdLifecycleListener. It only gives it a separate type.
 */
public interface AppEventListener extends AdLifecycleListener {
}
