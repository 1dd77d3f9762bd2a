/*
 * Configures the shared downloader screen for TikTok. onCreate sets its icon and name through
 * initPlatformScreen and gives each of the four buttons, how-to included, a listener built around
 * this activity. pasteLink runs with the key "tiktok" on every resume and on each paste. A
 * submitted link goes through submitLink to handleTiktok.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.TikTokSubmitClickListener;
import app.listeners2.TikTokHowtoClickListener;
import app.listeners2.TikTokPasteClickListener;
import app.listeners2.TikTokOpenAppClickListener;

/**
 * TikTok's download screen: paste or type a link, download it, or open TikTok.
 */
public class TikTokActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.tiktok, R.string.tiktok_app_name);
        submitButton.setOnClickListener(new TikTokSubmitClickListener(this));
        pasteButton.setOnClickListener(new TikTokPasteClickListener(this));
        openAppButton.setOnClickListener(new TikTokOpenAppClickListener(this));
        // Unlike on the ShareChat and SnackVideo screens, the how-to button stays visible here and
        // gets its own listener.
        howToButton.setOnClickListener(new TikTokHowtoClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("tiktok");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleTiktok);
    }

    public void onPasteClick(View view) {
        pasteLink("tiktok");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.zhiliaoapp.musically");
    }
}
