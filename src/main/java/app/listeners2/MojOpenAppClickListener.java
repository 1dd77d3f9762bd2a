/*
 * Sends the open-app button's click, view included, to MojActivity.onOpenAppClick on the activity
 * given at construction.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MojActivity;

public class MojOpenAppClickListener implements View.OnClickListener {
    public final MojActivity activity;
    public MojOpenAppClickListener(MojActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
