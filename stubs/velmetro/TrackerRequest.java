package velmetro;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for GreedyGame's tracker call: send() requests the url with the given headers on a
 * worker thread and ignores the answer.
 */
public final class TrackerRequest {
    private final String url;
    private final Map<String, String> headers;

    public TrackerRequest(String url, Map<String, String> headers, Object body, int retries) {
        this.url = url;
        this.headers = headers;
    }

    public void send() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                util.Logger.debug("TrackerRequest", "Tracker failed: " + url);
            }
        }).start();
    }
}
