/*
 * Sends the paste button's click, view included, to MXTakaTakActivity.onPasteClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MXTakaTakActivity;

public class MXTakaTakPasteClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;
    public MXTakaTakPasteClickListener(MXTakaTakActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
