/*
 * Closes the given dialog, then starts LoginActivity for a result with request code 100.
 * InstagramActivity's result handling therefore receives the login outcome under that code.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.LoginActivity;

public class InstagramLoginDialogClick implements View.OnClickListener {
    public final InstagramActivity activity;
    public final Dialog dialog;
    public InstagramLoginDialogClick(InstagramActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed first so it is not still showing over the activity when
        // LoginActivity returns.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 100);

    }
}
