/*
 * Configures the shared downloader screen for Twitter. onCreate sets its icon and name through
 * initPlatformScreen and gives each of the four buttons, how-to included, a listener built around
 * this activity. A submitted link goes through submitLink to handleTwitter, and the open-app
 * button opens the app by its package name.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.TwitterHowtoClick;
import app.listeners2.TwitterSubmitClickListener;
import app.listeners2.TwitterPasteClickListener;
import app.listeners2.TwitterOpenAppClickListener;

/**
 * Twitter's download screen: paste or type a link, download it, or open Twitter.
 */
public class TwitterActivity extends DownloaderActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.twitter, R.string.twitter_app_name);
        submitButton.setOnClickListener(new TwitterSubmitClickListener(this));
        pasteButton.setOnClickListener(new TwitterPasteClickListener(this));
        openAppButton.setOnClickListener(new TwitterOpenAppClickListener(this));
        howToButton.setOnClickListener(new TwitterHowtoClick(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key here is "twitter.com", not a bare name; resume and paste pass the same key, so
        // both behave alike.
        pasteLink("twitter.com");
    }

    public void onSubmitClick(View view) {
        submitLink(this::handleTwitter);
    }

    public void onPasteClick(View view) {
        pasteLink("twitter.com");
    }

    public void onOpenAppClick(View view) {
        Utils.OpenApp(this, "com.twitter.android");
    }
}
