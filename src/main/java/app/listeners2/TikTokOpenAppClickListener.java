/*
 * Sends the open-app button's click, view included, to TikTokActivity.onOpenAppClick on the
 * activity given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;

public class TikTokOpenAppClickListener implements View.OnClickListener {
    public final TikTokActivity activity;
    public TikTokOpenAppClickListener(TikTokActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
