/*
 * Sends the open-app button's click, view included, to TwitterActivity.onOpenAppClick on the
 * activity given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;

public class TwitterOpenAppClickListener implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterOpenAppClickListener(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
