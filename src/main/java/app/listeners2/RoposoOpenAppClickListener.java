/*
 * Keeps a final RoposoActivity reference and forwards each click, with its view, to
 * onOpenAppClick; onClick is final and repeat taps are not limited.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.RoposoActivity;

/**
 * Forwards every click to RoposoActivity's open-app handler.
 */
public class RoposoOpenAppClickListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoOpenAppClickListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
