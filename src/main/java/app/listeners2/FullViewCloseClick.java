/*
 * Sends a close-button click to Download_FullViewActivity.onBackClick; the interval goes to the
 * ThrottledClickListener parent, and onThrottledClick is the hook this class fills.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;

public class FullViewCloseClick extends ThrottledClickListener {
    public final Download_FullViewActivity activity;
    public FullViewCloseClick(Download_FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.onBackClick(view);
    }
}
