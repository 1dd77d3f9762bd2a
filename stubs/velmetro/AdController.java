package velmetro;

/**
 * Stand-in for GreedyGame's internal ad controller: the session of the ad it holds.
 */
public class AdController {
    private final AdSession session;

    public AdController(AdSession session) {
        this.session = session;
    }

    public AdSession currentSession() {
        return session;
    }
}
