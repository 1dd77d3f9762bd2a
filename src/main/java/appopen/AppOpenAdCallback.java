/*
 * Marker interface that declares no members beyond AdLifecycleListener.
 */
package appopen;

import app.ads.listeners.AdLifecycleListener;

public interface AppOpenAdCallback extends AdLifecycleListener {
}
