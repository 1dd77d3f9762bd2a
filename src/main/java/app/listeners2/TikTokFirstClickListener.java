package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;

/**
 * Forwards every click to TikTokActivity's first initViews handler and keeps a strong reference to
 * the activity.
 */
public class TikTokFirstClickListener implements View.OnClickListener {
    public final TikTokActivity activity;

    public TikTokFirstClickListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$initViews$0$TikTokActivity(view);
    }
}
