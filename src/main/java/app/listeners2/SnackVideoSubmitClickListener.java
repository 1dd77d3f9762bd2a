/*
 * Keeps a final SnackVideoActivity reference and passes every click, view included, to
 * onSubmitClick; onClick is final and unthrottled, so each tap reaches the handler.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.SnackVideoActivity;

/**
 * Forwards every click to SnackVideoActivity's submit handler.
 */
public class SnackVideoSubmitClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoSubmitClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
