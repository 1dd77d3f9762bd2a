package appopen;

/**
 * Told when an app-open ad is over: closed, or failed to show.
 */
public interface AppOpenFinishHandler {
    void onAppOpenDone();
}
