package velmetro;

/**
 * Stand-in for a GreedyGame internal whose click the ad view's listener forwards; the app makes
 * none, so a forwarded click has nothing to do.
 */
public class o1_2 {
    public static void f(o1_2 owner) {
    }
}
