package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.TwitterHowtoClick;
import app.listeners2.TwitterInitViewsClick0;
import app.listeners2.TwitterInitViewsClick1;
import app.listeners2.TwitterInitViewsClick2;

/**
 * Twitter's download screen: paste or type a link, download it, or open Twitter.
 */
public class TwitterActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.twitter, R.string.twitter_app_name);
        submitButton.setOnClickListener(new TwitterInitViewsClick0(this));
        pasteButton.setOnClickListener(new TwitterInitViewsClick1(this));
        openAppButton.setOnClickListener(new TwitterInitViewsClick2(this));
        howToButton.setOnClickListener(new TwitterHowtoClick(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("twitter.com");
    }

    public void lambda$initViews$0$TwitterActivity(View view) {
        submitLink(this::handleTwitter);
    }

    public void lambda$initViews$1$TwitterActivity(View view) {
        pasteLink("twitter.com");
    }

    public void lambda$initViews$2$TwitterActivity(View view) {
        Utils.OpenApp(this, "com.twitter.android");
    }
}
