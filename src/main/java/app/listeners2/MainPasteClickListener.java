/*
 * Runs MainActivity.checkClipboard on a paste-button click; the interval goes to the
 * ThrottledClickListener parent, whose hook is onThrottledClick, and the view is ignored.
 */
package app.listeners2;

import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

public class MainPasteClickListener extends ThrottledClickListener {
    public final MainActivity activity;
    public MainPasteClickListener(MainActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {

        activity.checkClipboard();
    }
}
