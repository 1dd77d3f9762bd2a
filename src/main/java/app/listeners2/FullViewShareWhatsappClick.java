package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class FullViewShareWhatsappClick extends ThrottledClickListener {
    public final FullViewActivity activity;
    public FullViewShareWhatsappClick(FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // The flag is true when ".mp4" appears anywhere in the name, e.g. clip.mp4 or
        // clip.mp4.png, and false otherwise.
        if (activity.fileList.get(activity.currentPosition).getName().contains(".mp4"))
            Utils.shareImageVideoOnWhatsapp(activity.activity, activity.fileList.get(activity.currentPosition).getPath(), true);
        else
            Utils.shareImageVideoOnWhatsapp(activity.activity, activity.fileList.get(activity.currentPosition).getPath(), false);
    }
}
