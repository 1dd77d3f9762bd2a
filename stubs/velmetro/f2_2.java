package velmetro;

/**
 * Stand-in for a GreedyGame internal whose click the ad view's listener forwards to c.a().f(); the
 * app makes none, so a forwarded click has nothing to do.
 */
public class f2_2 {
    public final Owner c = new Owner();

    public static class Owner {
        public Owner a() {
            return this;
        }

        public void f() {
        }
    }
}
