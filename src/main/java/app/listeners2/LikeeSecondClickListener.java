package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's second initViews handler and keeps a strong reference to
 * the activity.
 */
public class LikeeSecondClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeSecondClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$1$LikeeActivity(view);
    }
}
