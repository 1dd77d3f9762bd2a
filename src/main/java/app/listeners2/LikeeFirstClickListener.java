package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's first initViews handler and keeps a strong reference to
 * the activity.
 */
public class LikeeFirstClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeFirstClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$0$LikeeActivity(view);
    }
}
