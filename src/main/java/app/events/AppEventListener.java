package app.events;

import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

/**
 * Adds nothing to GGInterstitialEventsListener. It only gives it a separate type.
 */
public interface AppEventListener extends GGInterstitialEventsListener {
}
