/*
 * Throttled click handler that asks FacebookActivity to reload its stories; delayTime goes to
 * ThrottledClickListener.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;

import app.adui.ThrottledClickListener;

public class FacebookRefreshClickListener extends ThrottledClickListener {
    public final FacebookActivity activity;

    public FacebookRefreshClickListener(FacebookActivity activity, long delayTime) {
        super(delayTime);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.refreshStories();
    }
}
