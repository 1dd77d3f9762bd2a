/*
 * Plain, unthrottled click handler that opens Activity_Howto through LikeeActivity.launchWithAd,
 * passing 4 as the "POS" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;

public class LikeeHowtoClickListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeHowtoClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchWithAd(new Intent(activity, Activity_Howto.class).putExtra("POS", 4));
    }
}
