package velmetro;

/**
 * Stand-in for a GreedyGame internal whose click the ad view's listener forwards; the app makes
 * none, so a forwarded click has nothing to do.
 */
public class ForwardedClickTarget {
    public static void onClick(ForwardedClickTarget owner) {
    }
}
