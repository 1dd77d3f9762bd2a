package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ShareChatActivity;

/**
 * Forwards every click to ShareChatActivity's first initViews handler and keeps a strong reference
 * to the activity.
 */
public class ShareChatFirstClickListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatFirstClickListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$0$ShareChatActivity(view);
    }
}
