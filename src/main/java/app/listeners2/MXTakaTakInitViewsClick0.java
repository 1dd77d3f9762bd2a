package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MXTakaTakActivity;

/**
 * Passes every click straight to the activity's handler; it is not a throttled listener.
 */
public class MXTakaTakInitViewsClick0 implements View.OnClickListener {
    public final MXTakaTakActivity activity;
    public MXTakaTakInitViewsClick0(MXTakaTakActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$0$MXTakaTakActivity(view);
    }
}
