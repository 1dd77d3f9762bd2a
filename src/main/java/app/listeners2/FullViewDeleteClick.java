package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.util.Collections;

/**
 * Asks for confirmation, then deletes the file at currentPosition in fileList.
 */
public class FullViewDeleteClick extends ThrottledClickListener {
    public final FullViewActivity activity;
    public FullViewDeleteClick(FullViewActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        FullViewActivity context = activity.activity;
        int themeResId = g.f_2.e(context, 0);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, g.f_2.e(context, themeResId));
        AlertController.b_2 builder = new AlertController.b_2(themedContext);
        // f/g: "yes" button text and action, h/i: "no" button text and action
        String yesText = activity.getResources().getString(R.string.yes);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The file is looked up when Yes is pressed, using currentPosition at that moment.
                File file = activity.fileList.get(activity.currentPosition);
                // From API 30 on, deletion goes through Utils.deleteFiles with request code 1221,
                // and the intent carries pos and flag.
                if (Build.VERSION.SDK_INT >= 30) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", activity.currentPosition);
                    intent.putExtra("flag", true);
                    Utils.deleteFiles(Collections.singletonList(file), 1221, activity, intent);
                } else if (file.delete()) {
                    activity.onFileDeleted(activity.currentPosition);
                }
            }
        };
        builder.f = yesText;
        builder.g = yesListener;
        String noText = activity.getResources().getString(R.string.no);
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        };
        builder.h = noText;
        builder.i = noListener;
        g.f_2 dialog = new g.f_2(themedContext, themeResId);
        builder.a(dialog.v);
        // Back, an outside tap and No all cancel; no cancel or dismiss listener is set, so
        // cancelling only closes the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        // builder.j is applied only when non-null; nothing in this method sets it.
        DialogInterface.OnKeyListener keyListener = builder.j;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_dlt));
        dialog.show();
    }
}
