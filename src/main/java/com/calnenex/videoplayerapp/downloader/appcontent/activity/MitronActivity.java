/*
 * Mitron screen on the shared platform layout. Submit hands the typed link to the inherited
 * handleMitron through submitLink. The paste button and each resume call pasteLink with "mitron".
 * The open button launches the app by package name, and the how-to button is hidden.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MitronSubmitClickListener;
import app.listeners2.MitronPasteClickListener;
import app.listeners2.MitronOpenAppClickListener;

/**
 * Mitron's download screen: paste or type a link, download it, or open Mitron.
 */
public class MitronActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets up the shared screen before its button fields are read below.
        initPlatformScreen(R.drawable.mitron, R.string.mitron_app_name);
        submitButton.setOnClickListener(new MitronSubmitClickListener(this));
        pasteButton.setOnClickListener(new MitronPasteClickListener(this));
        openAppButton.setOnClickListener(new MitronOpenAppClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("mitron");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleMitron);
    }

    public void onPasteClick(View view) {
        pasteLink("mitron");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.mitron.tv");
    }
}
