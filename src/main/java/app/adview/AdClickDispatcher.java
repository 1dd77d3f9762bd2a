/*
 * A single click-listener class that serves several kinds of target. The kind value set in the
 * constructor decides how target is cast and which method is called.
 */
package app.adview;


import android.view.View;
import android.widget.Toast;

import velmetro.ForwardedClickOwner;
import velmetro.ForwardedClickTarget;

import com.greedygame.core.adview.general.GGAdview;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.download_activity.SplashActivity;


public final class AdClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AdClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 forwards the click to a GGAdview's controller. Kind 1 calls the static
        // ForwardedClickTarget.onClick. Kind 2 calls the owner's controller. Any other kind treats
        // target as a SplashActivity. If kind and target do not match, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                GGAdview gGAdview = (GGAdview) this.target;
                gGAdview.controller.onAdClicked();
                return;
            case 1:
                ForwardedClickTarget.onClick((ForwardedClickTarget) this.target);
                return;
            case 2:
                ForwardedClickOwner owner = (ForwardedClickOwner) this.target;
                owner.controller.onClick();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // When offline, a toast saying "Cannot connect to Internet!" appears and the
                // snackbar reads "Please check your internet connection!". When online, only the
                // snackbar "Cannot connect to Server!" shows.
                String str = "Cannot connect to Server!";
                if (!AdsManager.isNetworkConnected(splashActivity)) {
                    Toast.makeText(splashActivity, "Cannot connect to Internet!", Toast.LENGTH_SHORT).show();
                    str = "Please check your internet connection!";
                }
                splashActivity.showSnackbar(str);
                return;
        }
    }
}
