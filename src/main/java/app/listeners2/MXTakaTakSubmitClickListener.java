/*
 * Sends the submit button's click, view included, to MXTakaTakActivity.onSubmitClick on the
 * activity given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MXTakaTakActivity;

public class MXTakaTakSubmitClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;
    public MXTakaTakSubmitClickListener(MXTakaTakActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
