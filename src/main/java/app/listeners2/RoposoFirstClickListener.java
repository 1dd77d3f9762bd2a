package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.RoposoActivity;

/**
 * Forwards every click to RoposoActivity's initViews handler ($2) and keeps the activity
 * referenced.
 */
public class RoposoFirstClickListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoFirstClickListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$2$RoposoActivity(view);
    }
}
