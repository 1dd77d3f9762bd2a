/*
 * Holds the SnackVideoActivity from the constructor and routes each click with its view to
 * onPasteClick; the final onClick performs no interval check on repeat taps.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.SnackVideoActivity;

/**
 * Forwards every click to SnackVideoActivity's paste handler.
 */
public class SnackVideoPasteClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoPasteClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
