/*
 * Passes intervalMs up to ThrottledClickListener and keeps the FacebookActivity; each call the
 * base class makes to onThrottledClick goes straight to onViewStoriesClick with the same view.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;

/**
 * Throttled wrapper: clicks pass through ThrottledClickListener with intervalMs before reaching
 * the activity.
 */
public class FacebookViewStoriesClickListener extends ThrottledClickListener {
    public final FacebookActivity activity;
    public FacebookViewStoriesClickListener(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.onViewStoriesClick(view);
    }
}
