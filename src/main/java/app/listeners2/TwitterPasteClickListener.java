/*
 * Sends the paste button's click, view included, to TwitterActivity.onPasteClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

public class TwitterPasteClickListener implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterPasteClickListener(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
