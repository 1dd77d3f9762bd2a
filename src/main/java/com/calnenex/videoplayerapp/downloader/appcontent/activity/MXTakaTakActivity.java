package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.MXTakaTakInitViewsClick0;
import app.listeners2.MXTakaTakInitViewsClick1;
import app.listeners2.MXTakaTakInitViewsClick2;

/**
 * MX TakaTak's download screen: paste or type a link, download it, or open MX TakaTak.
 */
public class MXTakaTakActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.mxtakatak, R.string.mxtakatak_app_name);
        submitButton.setOnClickListener(new MXTakaTakInitViewsClick0(this));
        pasteButton.setOnClickListener(new MXTakaTakInitViewsClick1(this));
        openAppButton.setOnClickListener(new MXTakaTakInitViewsClick2(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("mxtakatak");
    }

    public void lambda$initViews$0$MXTakaTakActivity(View view) {
        submitLink(this::handleMxtakatak);
    }

    public void lambda$initViews$1$MXTakaTakActivity(View view) {
        pasteLink("mxtakatak");
    }

    public void lambda$initViews$2$MXTakaTakActivity(View view) {
        Utils.OpenApp(this, "com.next.innovation.takatak");
    }
}
