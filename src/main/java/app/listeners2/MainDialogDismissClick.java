/*
 * A click listener whose only action is to dismiss the Dialog passed in. The MainActivity argument
 * is accepted but not kept.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

public class MainDialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public MainDialogDismissClick(MainActivity activity, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
