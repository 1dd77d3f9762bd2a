/*
 * Calls InstagramActivity.pasteFromClipboard on a paste-button click; the interval goes to the
 * ThrottledClickListener parent, whose hook is onThrottledClick, and the view is ignored.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;

public class InstagramPasteClickListener extends ThrottledClickListener {
    public final InstagramActivity activity;
    public InstagramPasteClickListener(InstagramActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {

        activity.pasteFromClipboard();
    }
}
