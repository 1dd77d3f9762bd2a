/*
 * Keeps a final ShareChatActivity reference and forwards every click, view included, to
 * onSubmitClick; the final onClick lets each repeat tap through unchanged.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ShareChatActivity;

/**
 * Forwards every click to ShareChatActivity's submit handler.
 */
public class ShareChatSubmitClickListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatSubmitClickListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
