package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.RoposoFirstClickListener;
import app.listeners2.RoposoInitViewsClick0;

/**
 * Roposo's download screen: paste or type a link, download it, or open Roposo.
 */
public class RoposoActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.roposo, R.string.roposo_app_name);
        submitButton.setOnClickListener(new RoposoInitViewsClick0(this));
        pasteButton.setOnClickListener(this::lambda$initViews$1$RoposoActivity);
        openAppButton.setOnClickListener(new RoposoFirstClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("roposo");
    }

    public void lambda$initViews$0$RoposoActivity(View view) {
        submitLink(this::handleRoposo);
    }

    public void lambda$initViews$1$RoposoActivity(View view) {
        pasteLink("roposo");
    }

    public void _lambda$initViews$2$RoposoActivity(View view) {
        Utils.OpenApp(this, "com.roposo.android");
    }
}
