/*
 * Stores the ChingariActivity once, then passes each click and its view on to onSubmitClicked; the
 * final onClick leaves no room for throttling or overrides.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's submit handler.
 */
public class ChingariSubmitClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariSubmitClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClicked(view);
    }
}
