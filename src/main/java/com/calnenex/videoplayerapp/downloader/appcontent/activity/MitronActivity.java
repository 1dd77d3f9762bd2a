package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MitronInitViewsClick0;
import app.listeners2.MitronInitViewsClick1;
import app.listeners2.MitronInitViewsClick2;

/**
 * Mitron's download screen: paste or type a link, download it, or open Mitron.
 */
public class MitronActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.mitron, R.string.mitron_app_name);
        submitButton.setOnClickListener(new MitronInitViewsClick0(this));
        pasteButton.setOnClickListener(new MitronInitViewsClick1(this));
        openAppButton.setOnClickListener(new MitronInitViewsClick2(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("mitron");
    }

    public void lambda$initViews$0$MitronActivity(View view) {
        submitLink(this::handleMitron);
    }

    public void lambda$initViews$1$MitronActivity(View view) {
        pasteLink("mitron");
    }

    public void lambda$initViews$2$MitronActivity(View view) {
        Utils.OpenApp(this, "com.mitron.tv");
    }
}
