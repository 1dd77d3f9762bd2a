/*
 * Stores the SnackVideoActivity passed in and sends each click and its view to onOpenAppClick;
 * onClick is final, so no subclass adds throttling or changes the target.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.SnackVideoActivity;

/**
 * Forwards every click to SnackVideoActivity's open-app handler.
 */
public class SnackVideoOpenAppClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoOpenAppClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
