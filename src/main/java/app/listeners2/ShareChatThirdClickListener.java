package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ShareChatActivity;

/**
 * Forwards every click to ShareChatActivity's third initViews handler and keeps the activity
 * referenced.
 */
public class ShareChatThirdClickListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatThirdClickListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$2$ShareChatActivity(view);
    }
}
