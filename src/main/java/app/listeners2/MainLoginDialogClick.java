/*
 * Dismisses the given dialog, then launches LoginActivity through startActivityForResult with
 * request code 100. The login result therefore comes back to this MainActivity under that code.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.LoginActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

public class MainLoginDialogClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public MainLoginDialogClick(MainActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 100);
    }
}
