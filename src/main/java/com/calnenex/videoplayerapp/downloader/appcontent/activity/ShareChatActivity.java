/*
 * Configures the shared downloader screen for ShareChat. onCreate sets its icon and name through
 * initPlatformScreen, gives the submit, paste and open-app buttons listeners built around this
 * activity, and hides the how-to button. pasteLink runs with the key "sharechat" on every resume
 * and on each paste. A submitted link goes through submitLink to handleSharechat.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.ShareChatSubmitClickListener;
import app.listeners2.ShareChatPasteClickListener;
import app.listeners2.ShareChatOpenAppClickListener;

/**
 * ShareChat's download screen: paste or type a link, download it, or open ShareChat.
 */
public class ShareChatActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.sharechat, R.string.sharechat_app_name);
        submitButton.setOnClickListener(new ShareChatSubmitClickListener(this));
        pasteButton.setOnClickListener(new ShareChatPasteClickListener(this));
        openAppButton.setOnClickListener(new ShareChatOpenAppClickListener(this));
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
        howToButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("sharechat");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleSharechat);
    }

    public void onPasteClick(View view) {
        pasteLink("sharechat");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "in.mohalla.sharechat");
    }
}
