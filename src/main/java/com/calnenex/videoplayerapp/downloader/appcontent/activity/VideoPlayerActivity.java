package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

/**
 * Plays the video at the address in the "PathVideo" extra, such as a story's video before it is
 * saved.
 */
public class VideoPlayerActivity extends SplashActivity2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("PathVideo")));
        video.start();
    }
}
