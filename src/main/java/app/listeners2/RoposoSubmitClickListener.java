/*
 * Sends the submit button's click, view included, to RoposoActivity.onSubmitClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.RoposoActivity;

public class RoposoSubmitClickListener implements View.OnClickListener {
    public final RoposoActivity activity;
    public RoposoSubmitClickListener(RoposoActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClick(view);
    }
}
