/*
 * Keeps the ChingariActivity given at construction and hands each click, view included, to
 * onPasteClicked; onClick is final and nothing limits repeat taps.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ChingariActivity;

/**
 * Forwards every click to ChingariActivity's paste handler.
 */
public class ChingariPasteClickListener implements View.OnClickListener {
    public final ChingariActivity activity;

    public ChingariPasteClickListener(ChingariActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClicked(view);
    }
}
