/*
 * Roposo screen on the shared platform layout. Submit hands the typed link to the inherited
 * handleRoposo through submitLink. The paste button and each resume call pasteLink with "roposo".
 * The open button launches the app by package name, and the how-to button is hidden.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.RoposoOpenAppClickListener;
import app.listeners2.RoposoSubmitClickListener;

/**
 * Roposo's download screen: paste or type a link, download it, or open Roposo.
 */
public class RoposoActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.roposo, R.string.roposo_app_name);
        submitButton.setOnClickListener(new RoposoSubmitClickListener(this));
        // The paste button calls onPasteClick directly instead of going through a listener class.
        pasteButton.setOnClickListener(this::onPasteClick);
        openAppButton.setOnClickListener(new RoposoOpenAppClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("roposo");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleRoposo);
    }

    public void onPasteClick(View view) {
        pasteLink("roposo");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.roposo.android");
    }
}
