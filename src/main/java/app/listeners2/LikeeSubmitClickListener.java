/*
 * Holds the LikeeActivity given at construction and sends every click and its view to
 * onSubmitClick through a final, unthrottled onClick.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's submit handler.
 */
public class LikeeSubmitClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeSubmitClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
