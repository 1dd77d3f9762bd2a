/*
 * A click listener that only dismisses the Dialog it was given. The InstagramActivity argument is
 * accepted but not stored.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;

public class InstagramDialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public InstagramDialogDismissClick(InstagramActivity activity, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
