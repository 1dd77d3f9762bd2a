/*
 * Implements View.OnClickListener directly, with no interval. It passes activity.launchWithAd an
 * Intent for Activity_Howto with the extra "POS" set to 3, leaving the start itself to
 * TwitterActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.TwitterActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;

public class TwitterHowtoClick implements View.OnClickListener {
    public final TwitterActivity activity;
    public TwitterHowtoClick(TwitterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchWithAd(new Intent(activity, Activity_Howto.class).putExtra("POS", 3));
    }
}
