package templates;

/**
 * Stand-in for the listener that a GreedyGame template calls with a clicked url.
 */
public interface UrlClickListener {
    void onUrlClicked(String url);
}
