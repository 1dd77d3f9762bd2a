package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

/**
 * Forwards every click to the activity's handler; there is no throttling on this one.
 */
public class TwitterInitViewsClick0 implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterInitViewsClick0(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$0$TwitterActivity(view);
    }
}
