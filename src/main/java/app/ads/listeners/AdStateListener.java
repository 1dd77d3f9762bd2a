package app.ads.listeners;

/**
 * Generic callback describing the presentation state of ads.
 */
public interface AdStateListener {

    /**
     * onShown and onHidden report the two opposite presentation transitions.
     */
    void onShown();

    void onHidden();
}
