/*
 * Ad listener that adds shown, failed, clicked and refreshed callbacks to the onEvent callback
 * from AdEventListener.
 */
package app.adview;

import app.ads.listeners.AdEventListener;
import events.AdEvent;

public interface AdCallback extends AdEventListener {

    @Override
    public void onEvent(AdEvent adEvent);

    public void onAdShown ();

    public void onAdFailed ();

    public void onAdClicked ();
    public void onAdRefreshed ();


}
