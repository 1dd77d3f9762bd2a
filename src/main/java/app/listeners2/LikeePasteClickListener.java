/*
 * Stores the LikeeActivity once and routes each click with its view to onPasteClick; onClick is
 * final and has no throttling.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's paste handler.
 */
public class LikeePasteClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeePasteClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
