/*
 * Gson type token that carries the List<String> type, so Gson can parse a JSON array into a list
 * of strings.
 */
package ads.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public class StringListToken extends TypeToken<List<String>> {
    public StringListToken(SplashActivity2 activity) {
        super();
    }
}
