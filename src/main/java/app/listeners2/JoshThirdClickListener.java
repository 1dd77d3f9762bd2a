package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.JoshActivity;

/**
 * Forwards every click to JoshActivity's third initViews handler and keeps a strong reference to
 * the activity.
 */
public class JoshThirdClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshThirdClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
