/*
 * Sends the paste button's click, view included, to MojActivity.onPasteClick on the activity given
 * at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MojActivity;

public class MojPasteClickListener implements View.OnClickListener {
    public final MojActivity activity;
    public MojPasteClickListener(MojActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
