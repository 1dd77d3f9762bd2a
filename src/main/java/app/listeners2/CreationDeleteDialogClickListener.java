/*
 * Deletes the media file at one list position of a CreationDetailActivity when the dialog button
 * is clicked. On Android R and later the deletion goes through Utils.deleteFiles with request code
 * 1221 and an intent holding the position under "pos". Earlier versions delete directly, rescan
 * the path, remove the list entry and refresh the adapter.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.util.Collections;

public class CreationDeleteDialogClickListener implements DialogInterface.OnClickListener {
    public final CreationDetailActivity activity;
    public final int position;

    public CreationDeleteDialogClickListener(CreationDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        File file = activity.mediaFiles.get(position);
        String[] strArr;
        // A file that no longer exists leaves both the disk and the list untouched.
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent();
                intent.putExtra("pos", position);
                // The list entry is not removed on this path; only the position is passed on in
                // the intent.
                Utils.deleteFiles(Collections.singletonList(file), 1221, activity, intent);
                return;
            }
            // A file that cannot be deleted stays in the list.
            if (!file.delete()) return;
            strArr = new String[1];
            strArr[0] = file.getAbsolutePath();
            // The deleted file is rescanned, so the media index drops it, with a callback that does
            // nothing.
            MediaScannerConnection.scanFile(activity, strArr, null, MediaScanNoOpListener.INSTANCE);
            // Removal is by index, so position must still point at the same file it was built
            // with.
            activity.mediaFiles.remove(position);
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }
}
