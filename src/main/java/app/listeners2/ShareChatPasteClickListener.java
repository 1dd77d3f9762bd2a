/*
 * Holds the ShareChatActivity given at construction and routes each click with its view to
 * onPasteClick; onClick is final and has no interval check.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ShareChatActivity;

/**
 * Forwards every click to ShareChatActivity's paste handler.
 */
public class ShareChatPasteClickListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatPasteClickListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
