package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's first initViews handler and keeps a strong reference
 * to the activity.
 */
public class ChingariFirstClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariFirstClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClicked(view);
    }
}
