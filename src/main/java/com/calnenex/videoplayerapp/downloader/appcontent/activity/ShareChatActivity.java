package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.ShareChatFirstClickListener;
import app.listeners2.ShareChatSecondClickListener;
import app.listeners2.ShareChatThirdClickListener;

/**
 * ShareChat's download screen: paste or type a link, download it, or open ShareChat.
 */
public class ShareChatActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.sharechat, R.string.sharechat_app_name);
        submitButton.setOnClickListener(new ShareChatFirstClickListener(this));
        pasteButton.setOnClickListener(new ShareChatSecondClickListener(this));
        openAppButton.setOnClickListener(new ShareChatThirdClickListener(this));
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("sharechat");
    }

    public void _lambda$initViews$0$ShareChatActivity(View view) {
        submitLink(this::handleSharechat);
    }

    public void _lambda$initViews$1$ShareChatActivity(View view) {
        pasteLink("sharechat");
    }

    public void _lambda$initViews$2$ShareChatActivity(View view) {
        Utils.OpenApp(this, "in.mohalla.sharechat");
    }
}
