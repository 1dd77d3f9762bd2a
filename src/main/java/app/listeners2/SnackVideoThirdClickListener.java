package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.SnackVideoActivity;

/**
 * Forwards every click to SnackVideoActivity's initViews handler $4 and keeps a strong reference
 * to the activity.
 */
public class SnackVideoThirdClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoThirdClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$4$SnackVideoActivity(view);
    }
}
