/*
 * Leaves the full view for the home screen. FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity
 * in the task come forward with the screens above it removed, and the full view then finishes
 * itself.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;

/**
 * Goes back to the home screen, closing the screens above it.
 */
public class FullViewHomeClickListener implements View.OnClickListener {
    public final Download_FullViewActivity activity;

    public FullViewHomeClickListener(Download_FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
