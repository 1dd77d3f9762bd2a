package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MXTakaTakActivity;

/**
 * Forwards every click to the activity's handler with no interval check.
 */
public class MXTakaTakInitViewsClick1 implements View.OnClickListener {
    public final MXTakaTakActivity activity;
    public MXTakaTakInitViewsClick1(MXTakaTakActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$1$MXTakaTakActivity(view);
    }
}
