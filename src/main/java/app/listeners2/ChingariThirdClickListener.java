package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's third initViews handler and keeps the activity
 * referenced.
 */
public class ChingariThirdClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariThirdClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClicked(view);
    }
}
