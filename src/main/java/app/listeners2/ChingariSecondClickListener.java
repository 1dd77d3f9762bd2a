package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's second initViews handler and keeps the activity
 * referenced.
 */
public class ChingariSecondClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariSecondClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClicked(view);
    }
}
