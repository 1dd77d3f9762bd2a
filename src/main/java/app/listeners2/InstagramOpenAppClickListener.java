/*
 * Each throttled click hands the activity and the package name com.instagram.android to
 * Utils.OpenApp; the interval goes to the base class through super, and the clicked view itself is
 * never read.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.adui.ThrottledClickListener;

/**
 * The Instagram logo opens the Instagram app.
 */
public class InstagramOpenAppClickListener extends ThrottledClickListener {
    public final InstagramActivity activity;

    public InstagramOpenAppClickListener(InstagramActivity activity, long intervalMs) {
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        Utils.OpenApp(activity, "com.instagram.android");
    }
}
