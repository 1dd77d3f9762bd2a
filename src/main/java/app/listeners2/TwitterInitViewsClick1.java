package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

/**
 * Passes each click directly to the activity's handler, without an interval check.
 */
public class TwitterInitViewsClick1 implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterInitViewsClick1(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$1$TwitterActivity(view);
    }
}
