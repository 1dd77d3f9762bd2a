package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.SnackVideoFirstClickListener;
import app.listeners2.SnackVideoSecondClickListener;
import app.listeners2.SnackVideoThirdClickListener;

/**
 * SnackVideo's download screen: paste or type a link, download it, or open SnackVideo.
 */
public class SnackVideoActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.snackvideo, R.string.snackvideo_app_name);
        submitButton.setOnClickListener(new SnackVideoFirstClickListener(this));
        pasteButton.setOnClickListener(new SnackVideoSecondClickListener(this));
        openAppButton.setOnClickListener(new SnackVideoThirdClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("snackvideo", "sck.io");
    }

    public void _lambda$initViews$2$SnackVideoActivity(View view) {
        submitLink(this::handleSnackVideo);
    }

    public void _lambda$initViews$3$SnackVideoActivity(View view) {
        pasteLink("snackvideo", "sck.io");
    }

    public void _lambda$initViews$4$SnackVideoActivity(View view) {
        Utils.OpenApp(this, "com.kwai.bulldog");
    }
}
