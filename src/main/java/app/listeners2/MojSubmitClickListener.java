/*
 * Sends the submit button's click, view included, to MojActivity.onSubmitClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MojActivity;

public class MojSubmitClickListener implements View.OnClickListener {
    public final MojActivity activity;
    public MojSubmitClickListener(MojActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
