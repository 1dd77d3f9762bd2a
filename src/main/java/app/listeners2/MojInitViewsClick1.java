package app.listeners2;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.MojActivity;

/**
 * Passes each tap straight to the activity's handler, without an interval check.
 */
public class MojInitViewsClick1 implements View.OnClickListener {
    public final MojActivity activity;
    public MojInitViewsClick1(MojActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.lambda$initViews$1$MojActivity(view);
    }
}
