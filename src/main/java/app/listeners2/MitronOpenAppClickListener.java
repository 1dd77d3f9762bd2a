/*
 * Keeps the MitronActivity passed in and forwards the clicked view to onOpenAppClick on every tap;
 * onClick is final, so subclasses cannot alter this.
 */
package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

/**
 * Passes every click directly to the activity's handler, unthrottled.
 */
public class MitronOpenAppClickListener implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronOpenAppClickListener(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onOpenAppClick(view);
    }
}
