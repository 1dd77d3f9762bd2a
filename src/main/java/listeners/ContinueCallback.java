package listeners;

/**
 * Told by AdsManager.showInterstitial when the flow may go on.
 */
public interface ContinueCallback {
    void proceed();
}
