/*
 * Routes clicks on an ad's views by view id through onThrottledClick, using the interval given to
 * the ThrottledClickListener superclass. The first call-to-action id calls
 * StartOneActivity.navigateNext, the second and third pass textTwo or textThree to
 * StartOneActivity.performAction, and three further ids call an instance method of the activity.
 * Any other id does nothing.
 */
package app.listeners;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.extras.StartOneActivity;

import app.adui.ThrottledClickListener;

public class AdActionClickListener extends ThrottledClickListener {
    public final StartOneActivity activity;
    public final String textTwo;
    public final String textThree;

    public AdActionClickListener(StartOneActivity activity, long intervalMillis,
                                 String textTwo, String textThree) {
        super(intervalMillis);
        this.activity = activity;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public void onThrottledClick(View v) {
        int id = v.getId();
        if (id == R.id.ad_call_to_action) {
            StartOneActivity.navigateNext(activity);
        } else if (id == R.id.ad_call_to_action_two) {
            StartOneActivity.performAction(activity, textTwo);
        } else if (id == R.id.ad_call_to_action_three) {
            StartOneActivity.performAction(activity, textThree);
        } else if (id == R.id.llQureka2 || id == R.id.llQureka3 || id == R.id.aivQureka1) {
            activity.openQureka();
        }
    }
}
