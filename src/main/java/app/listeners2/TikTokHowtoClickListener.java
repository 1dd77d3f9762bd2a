/*
 * Plain, unthrottled click handler that opens Activity_Howto through TikTokActivity.launchWithAd,
 * passing 5 as the "POS" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;

public class TikTokHowtoClickListener implements View.OnClickListener {
    public final TikTokActivity activity;

    public TikTokHowtoClickListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchWithAd(new Intent(activity, Activity_Howto.class).putExtra("POS", 5));
    }
}
