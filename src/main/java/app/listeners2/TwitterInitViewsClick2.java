package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

/**
 * Forwards every click to the activity's handler with no throttling.
 */
public class TwitterInitViewsClick2 implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterInitViewsClick2(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$2$TwitterActivity(view);
    }
}
