package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.SnackVideoActivity;

/**
 * Forwards every click to SnackVideoActivity's initViews handler $3 and keeps a strong reference
 * to the activity.
 */
public class SnackVideoSecondClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoSecondClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$3$SnackVideoActivity(view);
    }
}
