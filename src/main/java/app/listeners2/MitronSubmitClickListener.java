/*
 * Sends the submit button's click, view included, to MitronActivity.onSubmitClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

public class MitronSubmitClickListener implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronSubmitClickListener(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
