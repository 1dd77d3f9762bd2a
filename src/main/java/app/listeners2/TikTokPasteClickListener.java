/*
 * Sends the paste button's click, view included, to TikTokActivity.onPasteClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;

public class TikTokPasteClickListener implements View.OnClickListener {
    public final TikTokActivity activity;
    public TikTokPasteClickListener(TikTokActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPasteClick(view);
    }
}
