package screens;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.greedygame.core.network.model.responses.Ad;

import velmetro.AdHost;

/**
 * Stand-in for GreedyGame's base of a full-screen ad's screen: the host showing it, the ad it
 * shows (currentAd, from the host once created), the controller that closes it, and the listener
 * told of clicks (the stand-in's tells no one).
 */
public abstract class BaseAdScreen {
    private final AdHost host;
    public Ad currentAd;
    private final Controller controller = new Controller();
    private final EventListener eventListener = () -> { };

    public BaseAdScreen(AdHost host) {
        this.host = host;
    }

    public void onCreate(Bundle bundle) {
        currentAd = host.getAd();
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public AdHost getHost() {
        return host;
    }

    public Ad getAd() {
        return currentAd;
    }

    public Controller getController() {
        return controller;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public final class Controller {
        public Activity getActivity() {
            return host.getActivity();
        }

        public void close() {
            host.finishAd();
        }
    }

    public interface EventListener {
        void onClicked();
    }
}
