package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

/**
 * Forwards every click to the activity's handler, with no interval check.
 */
public class MitronInitViewsClick0 implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronInitViewsClick0(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$0$MitronActivity(view);
    }
}
