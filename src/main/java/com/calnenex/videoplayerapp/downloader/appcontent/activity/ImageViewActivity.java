/*
 * Fills the screen with one ImageView built in code, with no layout file, and has Glide load into
 * it whatever address the PathVideo extra holds.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Shows the image at the address in the "PathVideo" extra.
 */
public class ImageViewActivity extends SplashActivity2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("PathVideo")).into(image);
    }
}
