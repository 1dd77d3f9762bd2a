/*
 * Dialog button listener that only cancels the dialog; the activity passed to the constructor is
 * not stored.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;

public class CreationCancelDialogClickListener implements DialogInterface.OnClickListener {
    public CreationCancelDialogClickListener(CreationDetailActivity creationDetailActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
