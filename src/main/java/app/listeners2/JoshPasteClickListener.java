/*
 * Stores the JoshActivity once and routes every click and its view to onPasteClick; the final
 * onClick adds no interval check.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.JoshActivity;

/**
 * Forwards every click to JoshActivity's paste handler.
 */
public class JoshPasteClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshPasteClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
