package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;

/**
 * Throttled wrapper: clicks reach the activity's handler only through ThrottledClickListener with
 * intervalMs.
 */
public class FacebookInitViewsClick4 extends ThrottledClickListener {
    public final FacebookActivity activity;
    public FacebookInitViewsClick4(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.lambda$initViews$4$FacebookActivity(view);
    }
}
