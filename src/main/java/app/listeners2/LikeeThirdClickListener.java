package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's third initViews handler and keeps a strong reference to
 * the activity.
 */
public class LikeeThirdClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeThirdClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$2$LikeeActivity(view);
    }
}
