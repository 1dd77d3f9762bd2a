package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MitronActivity;

/**
 * Plain click listener: each tap goes straight to the activity's handler.
 */
public class MitronInitViewsClick1 implements View.OnClickListener {
    public final MitronActivity activity;
    public MitronInitViewsClick1(MitronActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$1$MitronActivity(view);
    }
}
