package velmetro;

import adformat.AdFormat;

/**
 * Stand-in for GreedyGame's internal ad controller: the session of the ad it holds, the loader
 * that brought it, and how it is shown. The stand-in has no ad screen of its own: prepare and
 * refresh have nothing to do, and show hands the ad to the presenter its SDK part gave.
 */
public class AdController {
    private final AdSession session;
    private final AdLoader loader;
    private final Runnable presenter;
    public AdRefreshTimer refreshTimer;
    public String refreshPolicy = "manual";

    public AdController(AdSession session, AdLoader loader, Runnable presenter) {
        this.session = session;
        this.loader = loader;
        this.presenter = presenter;
    }

    public AdSession currentSession() {
        return session;
    }

    public AdSession getSession() {
        return session;
    }

    public AdLoader currentLoader() {
        return loader;
    }

    public void prepare() {
    }

    public void refresh() {
    }

    public void show(AdFormat.Type kind) {
        if (presenter != null) {
            presenter.run();
        }
    }
}
