/*
 * Asks for confirmation before deleting the file currently shown in Download_FullViewActivity. The
 * Yes handler reads activity.files and activity.position only when Yes is pressed, so the position
 * kept by FullViewPageChangeListener decides which file goes. On Android R (API 30) and above, the
 * single file is passed to Utils.deleteFiles with request code 1221 and an Intent carrying the
 * position, and deleteItem is not called here. Below R the file is deleted directly, and
 * activity.deleteItem runs only if delete() returns true.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.util.Collections;

public class FullViewDeleteClick extends ThrottledClickListener {
    public final Download_FullViewActivity activity;
    public FullViewDeleteClick(Download_FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String yesText = activity.getResources().getString(R.string.yes);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The file is looked up when Yes is pressed, using position at that moment.
                File file = activity.files.get(activity.position);
                // For example, on API 30 the extras "pos" (the current position) and "flag" (true)
                // go along with the one-file list. On API 29, a failed delete() leaves the list
                // unchanged and shows nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", activity.position);
                    intent.putExtra("flag", true);
                    Utils.deleteFiles(Collections.singletonList(file), 1221, activity, intent);
                } else if (file.delete()) {
                    activity.deleteItem(activity.position);
                }
            }
        };
        builder.setPositiveButton(yesText, yesListener);
        String noText = activity.getResources().getString(R.string.no);
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() closes the dialog. A tap outside it cancels too, because of
                // setCanceledOnTouchOutside(true) below.
                dialog.cancel();

            }
        };
        builder.setNegativeButton(noText, noListener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_dlt));
        dialog.show();
    }
}
