/*
 * Switches the Instagram login on or off from InstagramActivity's switch. When the IsInstaLogin
 * preference is false, it opens LoginActivity for a result under request code 100. Otherwise it
 * asks for confirmation; yes clears the stored session values in SessionPrefs and moves the
 * activity's views to their logged-out state, while cancel only closes the dialog.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.LoginActivity;

import app.adui.ThrottledClickListener;
import prefs.SessionPrefs;

public class InstagramLoginSwitchClickListener extends ThrottledClickListener {
    public final InstagramActivity activity;

    public InstagramLoginSwitchClickListener(InstagramActivity activity, long delayTime) {
        super(delayTime);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        if (!SessionPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false)) {
            // The early return means the confirmation dialog below is built only for a user who is
            // logged in; the login result comes back to InstagramActivity under code 100.
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 100);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is cleared first, then the cookie, csrf, session id and user id are
                // each set to an empty string, each in its own edit with apply.
                SessionPrefs.getInstance(activity).putBoolean("IsInstaLogin", Boolean.FALSE);
                SessionPrefs.getInstance(activity).preferences.edit().putString("Cookies", "").apply();
                SessionPrefs.getInstance(activity).preferences.edit().putString("csrf", "").apply();
                SessionPrefs.getInstance(activity).preferences.edit().putString("session_id", "").apply();
                SessionPrefs.getInstance(activity).preferences.edit().putString("user_id", "").apply();
                // The flag is read back rather than assumed, so the switch and the views follow
                // what SessionPrefs holds after the writes.
                if (SessionPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false)) {
                    activity.loginSwitch.setChecked(true);
                } else {
                    activity.loginSwitch.setChecked(false);
                    // The logged-in views are hidden and the logged-out views shown.
                    activity.userList.setVisibility(View.GONE);
                    activity.storiesList.setVisibility(View.GONE);
                    activity.viewStories.setTextColor(activity.getResources().getColor(R.color.instacolor));
                    activity.viewStories.setText(activity.getResources().getText(R.string.view_stories));
                    activity.loginText.setVisibility(View.VISIBLE);
                    activity.noDataView.setVisibility(View.VISIBLE);
                }
                // The dialog closes whichever branch ran.
                dialog.cancel();
            }
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
        alertDialog.show();
    }
}
