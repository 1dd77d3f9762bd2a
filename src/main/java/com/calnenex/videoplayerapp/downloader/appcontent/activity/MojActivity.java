/*
 * Moj screen on the shared platform layout. Submit hands the typed link to the inherited handleMoj
 * through submitLink. The paste button and each resume call pasteLink with "moj". The open button
 * launches the app by package name, and the how-to button is hidden.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MojSubmitClickListener;
import app.listeners2.MojPasteClickListener;
import app.listeners2.MojOpenAppClickListener;

/**
 * Moj's download screen: paste or type a link, download it, or open Moj.
 */
public class MojActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets up the shared screen before its button fields are read below.
        initPlatformScreen(R.drawable.moj, R.string.moj_app_name);
        submitButton.setOnClickListener(new MojSubmitClickListener(this));
        pasteButton.setOnClickListener(new MojPasteClickListener(this));
        openAppButton.setOnClickListener(new MojOpenAppClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("moj");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleMoj);
    }

    public void onPasteClick(View view) {
        pasteLink("moj");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "in.mohalla.video");
    }
}
