/*
 * Cancels a Likee download from its progress dialog's button: the dialog is always dismissed
 * first, and only when a download task exists is its progress reset to zero and the task cancelled
 * with true.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LikeeActivity;

public class LikeeCancelClickListener implements DialogInterface.OnClickListener {
    public final LikeeActivity activity;

    public LikeeCancelClickListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.progressDialog.dismiss();
        if (activity.downloadTask != null) {
            activity.progressDialog.setProgress(0);
            activity.downloadTask.cancel(true);
        }
    }
}
