/*
 * Hands intervalMs to ThrottledClickListener through super and keeps the FacebookActivity;
 * whenever the base class calls onThrottledClick, the clicked view is forwarded unchanged to
 * onPasteClick on that activity.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;

/**
 * Throttled wrapper: clicks reach the activity's handler only through ThrottledClickListener with
 * intervalMs.
 */
public class FacebookPasteClickListener extends ThrottledClickListener {
    public final FacebookActivity activity;
    public FacebookPasteClickListener(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.onPasteClick(view);
    }
}
