package velmetro;

import com.greedygame.core.network.model.responses.Partner;

/**
 * Stand-in for GreedyGame's base of the adapters that load an ad from a partner's SDK and tell
 * their listener what became of it; sdkHelper is the partner it loads from, when it is given one.
 */
public abstract class MediationAdapter extends AdLoader {
    public final Listener listener;
    public final SdkHelper sdkHelper;

    public MediationAdapter(Listener listener, SdkHelper sdkHelper) {
        this.listener = listener;
        this.sdkHelper = sdkHelper;
    }

    public void notifyLoaded(Partner partner) {
        listener.onLoaded(partner);
    }

    public void notifyLoadFailed(String reason) {
        listener.onLoadFailed(reason);
    }

    public void notifyClosed() {
        listener.onClosed();
    }

    public void notifyShowFailed(String reason) {
        listener.onShowFailed(reason);
    }

    public interface Listener {
        void onLoaded(Partner partner);

        void onLoadFailed(String reason);

        void onClosed();

        void onShowFailed(String reason);

        void onShown();

        void onImpression();
    }
}
