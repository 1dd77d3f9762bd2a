/*
 * Sends the file at activity.position to Utils.shareImageVideoOnWhatsapp. The last argument is
 * true when the file's name contains ".mp4" and false otherwise, so one call serves both kinds.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class FullViewShareWhatsappClick extends ThrottledClickListener {
    public final Download_FullViewActivity activity;
    public FullViewShareWhatsappClick(Download_FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // For example, "a.mp4" passes true and "a.jpg" passes false. The path argument is the same
        // in both branches; only the flag differs.
        if (activity.files.get(activity.position).getName().contains(".mp4"))
            Utils.shareImageVideoOnWhatsapp(activity, activity.files.get(activity.position).getPath(), true);
        else
            Utils.shareImageVideoOnWhatsapp(activity, activity.files.get(activity.position).getPath(), false);
    }
}
