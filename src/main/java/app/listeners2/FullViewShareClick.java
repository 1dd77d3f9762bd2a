/*
 * Shares the file at activity.position in activity.files, choosing between Utils.shareVideo and
 * Utils.shareImage by the file's name.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class FullViewShareClick extends ThrottledClickListener {
    public final Download_FullViewActivity activity;
    public FullViewShareClick(Download_FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // The check uses contains rather than endsWith, so a name holding ".mp4" anywhere, such as
        // "clip.mp4.jpg", goes to shareVideo. Every other name, including other video types, is
        // shared as an image.
        if (activity.files.get(activity.position).getName().contains(".mp4"))
            Utils.shareVideo(activity, activity.files.get(activity.position).getPath());
        else
            Utils.shareImage(activity, activity.files.get(activity.position).getPath());
    }
}
