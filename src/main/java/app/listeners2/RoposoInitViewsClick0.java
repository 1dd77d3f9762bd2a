package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.RoposoActivity;

/**
 * Forwards every click to the activity's handler; this listener has no throttling.
 */
public class RoposoInitViewsClick0 implements View.OnClickListener {
    public final RoposoActivity activity;
    public RoposoInitViewsClick0(RoposoActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$0$RoposoActivity(view);
    }
}
