/*
 * Keeps the JoshActivity passed in and sends each click, with its view, to onOpenAppClick; onClick
 * is final and has no throttle.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.JoshActivity;

/**
 * Forwards every click to JoshActivity's open-app handler.
 */
public class JoshOpenAppClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshOpenAppClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
