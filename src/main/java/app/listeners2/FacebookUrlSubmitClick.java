/*
 * On a click, checks the text in the activity's et_text field and routes it three ways. Empty text
 * and text that fails Android's Patterns.WEB_URL each show a different toast. Only a matching URL
 * reaches activity.checkUrlAndDownload(), which is called with no argument.
 */
package app.listeners2;

import android.util.Patterns;
import android.view.View;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class FacebookUrlSubmitClick extends ThrottledClickListener {
    public final FacebookActivity activity;
    public FacebookUrlSubmitClick(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        String inputText = activity.et_text.getText().toString();
        // Only the exact empty string counts as empty, because nothing is trimmed. For example, "
        // " falls through to the URL check and gets the invalid-URL toast.
        if (inputText.equals("")) { //Empty EditText

            Utils.setToast(activity, activity.getResources().getString(R.string.enter_url));

        } else if (Patterns.WEB_URL.matcher(inputText).matches()) { //Valid Url

            activity.checkUrlAndDownload();
        } else { //invalid Url

            Utils.setToast(activity, activity.getResources().getString(R.string.enter_valid_url));
        }
    }
}
