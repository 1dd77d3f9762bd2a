package zc;

/**
 * Stand-in for the listener that a GreedyGame template calls with a clicked url.
 */
public interface l_2 {
    void c(String url);
}
