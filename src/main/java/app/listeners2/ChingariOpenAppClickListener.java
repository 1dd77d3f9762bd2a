/*
 * Holds a final ChingariActivity reference set once in the constructor; onClick is final, so
 * subclasses cannot change where clicks go, and no throttling applies.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's open-app handler.
 */
public class ChingariOpenAppClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariOpenAppClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClicked(view);
    }
}
