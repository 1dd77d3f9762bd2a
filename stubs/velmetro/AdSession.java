package velmetro;

import com.greedygame.core.network.model.responses.Ad;

/**
 * Stand-in for GreedyGame's internal ad session: its ad, and whether that ad is loaded and not yet
 * shown.
 */
public class AdSession {
    public boolean loaded;
    public Ad ad;

    public AdSession(Ad ad, boolean loaded) {
        this.ad = ad;
        this.loaded = loaded;
    }
}
