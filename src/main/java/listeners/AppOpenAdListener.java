package listeners;

/**
 * Told when no app-open ad could be loaded, retries included.
 */
public interface AppOpenAdListener {
    void onAdLoadFailed();
}
