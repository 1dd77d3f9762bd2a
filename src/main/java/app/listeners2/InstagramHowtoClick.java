/*
 * On a click, hands activity.launchWithAd an Intent for Activity_Howto carrying the extra "POS"
 * set to 2. Starting the activity is left to that method, and the interval goes to
 * ThrottledClickListener.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;

public class InstagramHowtoClick extends ThrottledClickListener {
    public final InstagramActivity activity;
    public InstagramHowtoClick(InstagramActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }
    @Override
    public void onThrottledClick(View view) {
        activity.launchWithAd(new Intent(activity, Activity_Howto.class).putExtra("POS", 2));
    }
}
