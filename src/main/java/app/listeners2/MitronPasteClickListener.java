/*
 * Sends the paste button's click, view included, to MitronActivity.onPasteClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

public class MitronPasteClickListener implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronPasteClickListener(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
