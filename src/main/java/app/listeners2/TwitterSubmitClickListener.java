/*
 * Sends the submit button's click, view included, to TwitterActivity.onSubmitClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

public class TwitterSubmitClickListener implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterSubmitClickListener(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
