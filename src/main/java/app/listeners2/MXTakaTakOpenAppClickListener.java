/*
 * Sends the open-app button's click, view included, to MXTakaTakActivity.onOpenAppClick on the
 * activity given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MXTakaTakActivity;

public class MXTakaTakOpenAppClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;
    public MXTakaTakOpenAppClickListener(MXTakaTakActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
