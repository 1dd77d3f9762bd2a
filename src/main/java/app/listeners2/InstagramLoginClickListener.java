/*
 * Throttled click handler that starts LoginActivity from InstagramActivity for a result with
 * request code 100, so the result reaches that activity's onActivityResult under code 100.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.LoginActivity;

import app.adui.ThrottledClickListener;

public class InstagramLoginClickListener extends ThrottledClickListener {
    public final InstagramActivity activity;

    public InstagramLoginClickListener(InstagramActivity activity, long delayTime) {
        super(delayTime);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 100);
    }
}
