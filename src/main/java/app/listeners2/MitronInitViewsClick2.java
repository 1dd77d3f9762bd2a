package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

/**
 * Passes every click directly to the activity's handler, unthrottled.
 */
public class MitronInitViewsClick2 implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronInitViewsClick2(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$2$MitronActivity(view);
    }
}
