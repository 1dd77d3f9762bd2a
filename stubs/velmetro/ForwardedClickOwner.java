package velmetro;

/**
 * Stand-in for a GreedyGame internal whose click the ad view's listener forwards to its
 * controller; the app makes none, so a forwarded click has nothing to do.
 */
public class ForwardedClickOwner {
    public final Controller controller = new Controller();

    public static class Controller {
        public void onClick() {
        }
    }
}
