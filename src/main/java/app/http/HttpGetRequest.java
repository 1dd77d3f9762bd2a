/*
 * Sends an HTTPS GET request made from a base URL plus query parameters and returns the status
 * code and body text. execute first calls buildUrl to attach the parameters, then opens the
 * connection with 10-second connect and read timeouts and copies every entry of headers onto it.
 * It reads the whole body as UTF-8 and closes the stream and connection on both the success and
 * the failure path. headers starts empty and is public, so entries put into it before execute are
 * sent.
 */
package app.http;



import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final Map<String, String> headers;
    public final String url;
    public final Map<String, String> params;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public final String buildUrl(String baseUrl, Map<String, String> params) {
        if (params.isEmpty()) {
            return baseUrl;
        }
        StringBuilder values = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // The first pair is written with no leading '&', and each later pair gets one, so the
        // query never starts with a separator.
        Map.Entry<String, String> value = iterator.next();
        StringBuilder builder = new StringBuilder();
        builder.append(value.getKey());
        builder.append("=");
        builder.append(value.getValue() == null ? "" : value.getValue());
        values.append(builder.toString());
        while (iterator.hasNext()) {
            value = iterator.next();
            StringBuilder pair = new StringBuilder("&");
            pair.append(value.getKey());
            pair.append("=");
            pair.append(value.getValue() == null ? "" : value.getValue());
            values.append(pair.toString());
        }
        String query = values.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        return baseUrl.contains("?") ? baseUrl + (!baseUrl.endsWith("&") ? "&" + query : query) : baseUrl + "?" + query;
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        String response = null;
        InputStream inputStream = null;
        int responseCode;
        try {
            String urlWithParams = buildUrl(url, this.params);
            // The cast means a URL whose connection is not HTTPS throws ClassCastException, which
            // the catch below rethrows.
            connection = (HttpsURLConnection) new URL(urlWithParams).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For an error status, HttpURLConnection throws here, so the catch runs and no
            // HttpResponse is returned.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder responseBuilder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    responseBuilder.append(buffer, 0, read);
                }
                response = responseBuilder.toString();
            }
        } catch (Throwable th) {
            // Cleans up whatever was opened before the failure, then rethrows the same Throwable.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // connection is non-null here because openConnection already succeeded on this path.
        connection.disconnect();
        return new HttpResponse(responseCode, response);
    }
}
