/*
 * Bottom sheet with share and quit buttons and a native ad slot. onCreateView inflates the layout.
 * onViewCreated then wires both buttons to this fragment and loads an ad into the container. On a
 * click, the sheet is dismissed and then either rates the app or closes the activity's task.
 */
package app.adui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public class ThankYouBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tvShare)
            .setOnClickListener(this);
        view.findViewById(R.id.tvQuit)
            .setOnClickListener(this);
        // The cast requires requireActivity() to return a SplashActivity2, otherwise
        // ClassCastException.
        SplashActivity2 host = (SplashActivity2) requireActivity();
        ViewGroup nativeAdContainer = view.findViewById(R.id.native_ad_container);
        // The small native ad loads only when forcedNative is exactly 1. Any other value loads the
        // full native ad.
        if (AdsManager.settings.forcedNative == 1) {
            AdsManager.loadSmallNativeAd(host, nativeAdContainer);
        } else {
            AdsManager.loadNativeAd(host, nativeAdContainer);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_thank_you_bottom_sheet, container, false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // dismiss() runs on every click, before either action.
        dismiss();
        if (id == R.id.tvShare) {
            // The share button calls rateApp and needs the same SplashActivity2 host cast as
            // onViewCreated.
            AdsManager.rateApp((SplashActivity2) requireActivity());
        } else if (id == R.id.tvQuit) {
            try {
                // finishAffinity closes this activity and those below it with the same affinity.
                // If it throws, the trace is printed and the process exits with status 0.
                requireActivity().finishAffinity();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(0);
            }
        }
    }
}
