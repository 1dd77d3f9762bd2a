package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.TikTokFirstClickListener;
import app.listeners2.TikTokHowtoClickListener;
import app.listeners2.TikTokInitViewsClick1;
import app.listeners2.TikTokInitViewsClick2;

/**
 * TikTok's download screen: paste or type a link, download it, or open TikTok.
 */
public class TikTokActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.tiktok, R.string.tiktok_app_name);
        submitButton.setOnClickListener(new TikTokFirstClickListener(this));
        pasteButton.setOnClickListener(new TikTokInitViewsClick1(this));
        openAppButton.setOnClickListener(new TikTokInitViewsClick2(this));
        howToButton.setOnClickListener(new TikTokHowtoClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("tiktok");
    }

    public void _lambda$initViews$0$TikTokActivity(View view) {
        submitLink(this::handleTiktok);
    }

    public void lambda$initViews$1$TikTokActivity(View view) {
        pasteLink("tiktok");
    }

    public void lambda$initViews$2$TikTokActivity(View view) {
        Utils.OpenApp(this, "com.zhiliaoapp.musically");
    }
}
