/*
 * Stores the ShareChatActivity once in the constructor and passes every click and its view to
 * onOpenAppClick; the final onClick applies no throttling.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ShareChatActivity;

/**
 * Forwards every click to ShareChatActivity's open-app handler.
 */
public class ShareChatOpenAppClickListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatOpenAppClickListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
