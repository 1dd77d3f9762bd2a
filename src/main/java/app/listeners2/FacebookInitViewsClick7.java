package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;

/**
 * Throttled wrapper: clicks pass through ThrottledClickListener with intervalMs before reaching
 * the activity.
 */
public class FacebookInitViewsClick7 extends ThrottledClickListener {
    public final FacebookActivity activity;
    public FacebookInitViewsClick7(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.lambda$initViews$7$FacebookActivity(view);
    }
}
