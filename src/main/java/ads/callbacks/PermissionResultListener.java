/*
 * Dexter listener that moves on from the splash screen only when every requested permission is
 * granted, passing the intent to SplashActivity2.launchWithAd. If any permission is denied nothing
 * happens, and the rationale callback is empty, so the token is never continued or cancelled.
 */
package ads.callbacks;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import java.util.List;

public class PermissionResultListener implements MultiplePermissionsListener {
    public final SplashActivity2 activity;
    public final Intent intent;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.launchWithAd(intent);
        }
    }

    public PermissionResultListener(SplashActivity2 activity,
                                    Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }
}
