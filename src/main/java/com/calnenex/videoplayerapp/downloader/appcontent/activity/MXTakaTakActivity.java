/*
 * MX TakaTak screen on the shared platform layout. Submit hands the typed link to the inherited
 * handleMxtakatak through submitLink. The paste button and each resume call pasteLink with
 * "mxtakatak". The open button launches the app by package name, and the how-to button is hidden.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MXTakaTakSubmitClickListener;
import app.listeners2.MXTakaTakPasteClickListener;
import app.listeners2.MXTakaTakOpenAppClickListener;

/**
 * MX TakaTak's download screen: paste or type a link, download it, or open MX TakaTak.
 */
public class MXTakaTakActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets up the shared screen before its button fields are read below.
        initPlatformScreen(R.drawable.mxtakatak, R.string.mxtakatak_app_name);
        submitButton.setOnClickListener(new MXTakaTakSubmitClickListener(this));
        pasteButton.setOnClickListener(new MXTakaTakPasteClickListener(this));
        openAppButton.setOnClickListener(new MXTakaTakOpenAppClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("mxtakatak");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleMxtakatak);
    }

    public void onPasteClick(View view) {
        pasteLink("mxtakatak");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.next.innovation.takatak");
    }
}
