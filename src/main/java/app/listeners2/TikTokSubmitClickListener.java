/*
 * Holds one TikTokActivity from construction and passes each click, with the clicked view, to its
 * onSubmitClick, keeping no other state.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;

/**
 * Forwards every click to TikTokActivity's submit handler.
 */
public class TikTokSubmitClickListener implements View.OnClickListener {
    public final TikTokActivity activity;

    public TikTokSubmitClickListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
