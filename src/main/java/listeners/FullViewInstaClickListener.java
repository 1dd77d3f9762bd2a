/*
 * Shares the file at the full view's current position to the Instagram app, sending it as video or
 * image depending on its name.
 */
package listeners;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;

/**
 * Reposts the file on screen to Instagram.
 */
public class FullViewInstaClickListener implements View.OnClickListener {
    public final Download_FullViewActivity activity;

    public FullViewInstaClickListener(Download_FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File file = activity.files.get(activity.position);
        Utils.shareFile(activity, file.getPath(), file.getName().contains(".mp4") ? "video/*" : "image/*", "com.instagram.android");
    }
}
