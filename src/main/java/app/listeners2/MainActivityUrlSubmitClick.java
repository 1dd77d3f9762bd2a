/*
 * Copies MainActivity.et_text into the shared field activity.inputText, then checks it. Empty text
 * gets the enter_url toast, and a Patterns.WEB_URL match is passed to activity.handleLink.
 * Anything else gets the enter_valid_url toast.
 */
package app.listeners2;

import android.util.Patterns;
import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class MainActivityUrlSubmitClick extends ThrottledClickListener {
    public final MainActivity activity;
    public MainActivityUrlSubmitClick(MainActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // The text is stored on the activity rather than in a local variable, so inputText holds
        // the last submitted text even when it fails the checks below.
        activity.inputText = activity.et_text.getText().toString();

        if (activity.inputText.equals("")) { //Empty EditText

            Utils.setToast(activity, activity.getResources().getString(R.string.enter_url));

        } else if (Patterns.WEB_URL.matcher(activity.inputText).matches()) { //Valid Url

            activity.handleLink(activity.inputText);
        } else { //invalid Url

            Utils.setToast(activity, activity.getResources().getString(R.string.enter_valid_url));
        }
    }
}
