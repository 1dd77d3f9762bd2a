package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MojInitViewsClick0;
import app.listeners2.MojInitViewsClick1;
import app.listeners2.MojInitViewsClick2;

/**
 * Moj's download screen: paste or type a link, download it, or open Moj.
 */
public class MojActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.moj, R.string.moj_app_name);
        submitButton.setOnClickListener(new MojInitViewsClick0(this));
        pasteButton.setOnClickListener(new MojInitViewsClick1(this));
        openAppButton.setOnClickListener(new MojInitViewsClick2(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("moj");
    }

    public void lambda$initViews$0$MojActivity(View view) {
        submitLink(this::handleMoj);
    }

    public void lambda$initViews$1$MojActivity(View view) {
        pasteLink("moj");
    }

    public void lambda$initViews$2$MojActivity(View view) {
        Utils.OpenApp(this, "in.mohalla.video");
    }
}
