package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.JoshActivity;

/**
 * Forwards every click to JoshActivity's first initViews handler and keeps a strong reference to
 * the activity.
 */
public class JoshFirstClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshFirstClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
