package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.listeners2.LikeeFirstClickListener;
import app.listeners2.LikeeHowtoClickListener;
import app.listeners2.LikeeSecondClickListener;
import app.listeners2.LikeeThirdClickListener;

/**
 * Likee's download screen: paste or type a link, download it, or open Likee.
 */
public class LikeeActivity extends DownloaderActivity {
    /** The progress of a download and its task, which LikeeDeleteDialogClickListener cancels. */
    public ProgressDialog progressDialog;
    public AsyncTask<String, Integer, ?> downloadTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.likee, R.string.likee_app_name);
        submitButton.setOnClickListener(new LikeeFirstClickListener(this));
        pasteButton.setOnClickListener(new LikeeSecondClickListener(this));
        openAppButton.setOnClickListener(new LikeeThirdClickListener(this));
        howToButton.setOnClickListener(new LikeeHowtoClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("likee");
    }

    public void _lambda$initViews$0$LikeeActivity(View view) {
        submitLink(this::handleLikee);
    }

    public void _lambda$initViews$1$LikeeActivity(View view) {
        pasteLink("likee");
    }

    public void _lambda$initViews$2$LikeeActivity(View view) {
        Utils.OpenApp(this, "video.like");
    }
}
