/*
 * Dispatches clicks on image views by view id through onThrottledClick, using the interval passed
 * to the ThrottledClickListener superclass. The start id calls StartOneActivity.navigateNext. The
 * privacy, more, share and rate ids hand the activity to the matching static AdsManager method.
 * One further id calls an instance method of the activity, and unmatched ids are ignored.
 */
package app.listeners;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.extras.StartOneActivity;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

import app.adui.ThrottledClickListener;

public class StartOneMenuClickListener extends ThrottledClickListener {
    public final StartOneActivity activity;

    public StartOneMenuClickListener(StartOneActivity activity, long intervalMillis) {
        super(intervalMillis);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        int id = v.getId();
        if (id == R.id.img_start) {
            StartOneActivity.navigateNext(activity);
        } else if (id == R.id.img_privacy) {
            AdsManager.openPrivacyPolicy(activity);
        } else if (id == R.id.img_more) {
            AdsManager.openDeveloperPage(activity);
        } else if (id == R.id.img_share) {
            AdsManager.shareApp(activity);
        } else if (id == R.id.img_rate) {
            AdsManager.rateApp(activity);
        } else if (id == R.id.aivQureka1) {
            activity.openQureka();
        }
    }
}
