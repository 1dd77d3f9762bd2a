/*
 * Configures the shared downloader screen for SnackVideo. onCreate sets its icon and name through
 * initPlatformScreen, gives the submit, paste and open-app buttons listeners built around this
 * activity, and hides the how-to button. A submitted link goes through submitLink to
 * handleSnackVideo, and the open-app button opens the app by its package name.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.SnackVideoSubmitClickListener;
import app.listeners2.SnackVideoPasteClickListener;
import app.listeners2.SnackVideoOpenAppClickListener;

/**
 * SnackVideo's download screen: paste or type a link, download it, or open SnackVideo.
 */
public class SnackVideoActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.snackvideo, R.string.snackvideo_app_name);
        submitButton.setOnClickListener(new SnackVideoSubmitClickListener(this));
        pasteButton.setOnClickListener(new SnackVideoPasteClickListener(this));
        openAppButton.setOnClickListener(new SnackVideoOpenAppClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes two keys, "snackvideo" and "sck.io", here on resume as in onPasteClick; the two
        // calls must stay alike.
        pasteLink("snackvideo", "sck.io");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleSnackVideo);
    }

    public void onPasteClick(View view) {
        pasteLink("snackvideo", "sck.io");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.kwai.bulldog");
    }
}
