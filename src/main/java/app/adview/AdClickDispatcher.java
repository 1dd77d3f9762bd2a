package app.adview;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import velmetro.f2_2;
import velmetro.o1_2;

import com.greedygame.core.adview.general.GGAdview;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.download_activity.SplashActivity;

import java.util.Objects;

/**
 * One listener class serves several targets. kind decides how target is cast, so kind and the
 * target's type must match or onClick throws ClassCastException.
 */
public final class AdClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AdClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GGAdview gGAdview = (GGAdview) this.target;
                int i = GGAdview.C;
                Intrinsics.checkNotNullParameter(gGAdview, "this$0");
                Intrinsics.stringPlus("View Clicked for Unit ", gGAdview.w.t_3);
                gGAdview.t.t();
                return;
            case 1:
                o1_2.f((o1_2) this.target);
                return;
            case 2:
                f2_2 owner = (f2_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.c.a().f();
                return;
            // Any kind other than 0, 1 or 2 treats target as a SplashActivity.
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Objects.requireNonNull(splashActivity);
                String str = "Cannot connect to Server!";
                // When offline, this also shows a toast and replaces the server message with the
                // connection hint.
                if (!AdsManager.isNetworkConnected(splashActivity)) {
                    Toast.makeText(splashActivity, "Cannot connect to Internet!", 0).show();
                    str = "Please check your internet connection!";
                }
                splashActivity.showSnackbar(str);
                return;
        }
    }
}
