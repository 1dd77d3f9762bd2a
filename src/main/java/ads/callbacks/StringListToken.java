package ads.callbacks;

import java.util.List;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Fixes the type argument to List<String>. The activity argument is not kept.
 */
public class StringListToken extends r9.a_2<List<String>> {
    public StringListToken(SplashActivity2 activity) {
        super();
    }
}
