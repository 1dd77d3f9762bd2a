/*
 * Holds the JoshActivity from the constructor and forwards each click with its view to
 * onSubmitClick; onClick is final and unthrottled.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.JoshActivity;

/**
 * Forwards every click to JoshActivity's submit handler.
 */
public class JoshSubmitClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshSubmitClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
