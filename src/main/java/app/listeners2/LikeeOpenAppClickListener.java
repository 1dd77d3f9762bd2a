/*
 * Keeps a final LikeeActivity reference and passes each click, view included, to onOpenAppClick;
 * the final onClick lets every repeat tap through.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

/**
 * Forwards every click to LikeeActivity's open-app handler.
 */
public class LikeeOpenAppClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeOpenAppClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
