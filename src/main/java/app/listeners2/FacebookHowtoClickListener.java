/*
 * Throttled click handler that opens Activity_Howto through FacebookActivity.launchWithAd, passing
 * 1 as the "POS" extra; delayTime is only handed on to ThrottledClickListener.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;

import app.adui.ThrottledClickListener;

public class FacebookHowtoClickListener extends ThrottledClickListener {
    public final FacebookActivity activity;

    public FacebookHowtoClickListener(FacebookActivity activity, long delayTime) {
        super(delayTime);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.launchWithAd(new Intent(activity, Activity_Howto.class).putExtra("POS", 1));
    }
}
