/*
 * Plays a saved video whose path arrives in the "PathVideo" intent extra, and shares that file to
 * WhatsApp, Facebook, Instagram or any chosen app. onCreate binds the views, starts playback and
 * wires every click, completion and touch listener. The videoPath field is set once there and read
 * by each share handler when clicked, which turns it into a content URI through FileProvider.
 * onPause and onResume pause and restart the VideoView with the lifecycle. Back navigation pauses
 * first and, when adOnBack is set, waits for the ad callback.
 */
package com.calnenex.videoplayerapp.downloader.saved_video_activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;

import player.CompletionListener;
import player.TouchListener;

public class SaveVideoOpenActivity extends SplashActivity2 {
    public ImageView backButton;
    public ImageView facebookButton;

    public ImageView instaButton;
    public ImageView playPauseButton;
    public RelativeLayout playingStatus;
    /**
     * The empty default covers an intent with no extras. If extras exist but lack "PathVideo",
     * getStringExtra returns null and replaces it.
     */
    public String videoPath = "";
    public VideoView videoView;
    public ImageView whatsappButton;

    @Override
    public void onBackPressed() {
        // Pauses before leaving so the video does not keep playing during the ad or the
        // navigation.
        if (this.videoView != null) {
            this.videoView.pause();
        }
        // With adOnBack set, the real back dispatch runs only once the ad callback reports
        // onFinished. Otherwise it runs at once.
        if (AdsManager.settings.adOnBack) {
            launchWithAdCallback(new SplashSingleInstance.SplashAdCallback() {
                @Override
                public void onFinished() {
                    SaveVideoOpenActivity.this.getOnBackPressedDispatcher().onBackPressed();
                }
            });
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_saved_open);
        this.backButton = findViewById(R.id.back);
        this.videoView = findViewById(R.id.vv);
        this.playPauseButton = findViewById(R.id.play_pause);
        this.playingStatus = findViewById(R.id.playing_status);
        this.whatsappButton = findViewById(R.id.whatsapp);
        this.facebookButton = findViewById(R.id.facebook);
        this.instaButton = findViewById(R.id.insta);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            this.videoPath = intent.getStringExtra("PathVideo");
        }
        // The back arrow reuses onBackPressed, so it gets the same pause and ad handling as the
        // system back key.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveVideoOpenActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here removes this screen from the back stack after opening
                // MainActivity.
                SaveVideoOpenActivity.this.startActivity(new Intent(SaveVideoOpenActivity.this, MainActivity.class));
                SaveVideoOpenActivity.this.finish();
            }
        });
        if (getIntent() != null) {
            try {
                // Hides the status overlay and starts playing at once. A failure is only printed,
                // which leaves the screen shown without playback.
                this.videoView.setVideoURI(Uri.parse(this.videoPath));
                this.playingStatus.setVisibility(View.GONE);
                this.videoView.requestFocus();
                this.videoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both listeners receive this activity.
        this.videoView.setOnCompletionListener(new CompletionListener(this));
        this.videoView.setOnTouchListener(new TouchListener(this));
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = SaveVideoOpenActivity.this;
                String path = SaveVideoOpenActivity.this.videoPath;
                // FileProvider turns the file into a content URI under this authority. The
                // authority must match a provider declared for the app, and getUriForFile throws
                // IllegalArgumentException for a file outside its configured paths.
                Uri shareUriWithSave = FileProvider.getUriForFile(context, "com.videodownloader.allvideo.vpn.provider", new File(path));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // setPackage limits delivery to WhatsApp. If it is missing, startActivity throws
                // and the catch shows a toast.
                intent.setPackage("com.whatsapp");
                // The shared text is the share string followed directly by the package name.
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share) + context.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", shareUriWithSave);
                intent.setType("video/*");
                // NEW_TASK is set because startActivity is called through a plain Context
                // variable.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Utils.setToast(context, "Whtasapp not installed.");
                }
            }
        });
        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                Uri shareUriWithSave = FileProvider.getUriForFile(SaveVideoOpenActivity.this.getApplicationContext(), "com.videodownloader.allvideo.vpn.provider", new File(SaveVideoOpenActivity.this.videoPath));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.intent.extra.STREAM", shareUriWithSave);
                intent.putExtra("android.intent.extra.TEXT", SaveVideoOpenActivity.this.getString(R.string.share) + SaveVideoOpenActivity.this.getPackageName());
                intent.setPackage("com.facebook.katana");
                try {
                    // The package-bound intent is wrapped in a chooser. Only
                    // ActivityNotFoundException is caught here.
                    SaveVideoOpenActivity.this.startActivity(Intent.createChooser(intent, "Share Video..."));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(SaveVideoOpenActivity.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.instaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                Uri shareUriWithSave = FileProvider.getUriForFile(SaveVideoOpenActivity.this.getApplicationContext(), "com.videodownloader.allvideo.vpn.provider", new File(SaveVideoOpenActivity.this.videoPath));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.intent.extra.STREAM", shareUriWithSave);
                intent.putExtra("android.intent.extra.TEXT", SaveVideoOpenActivity.this.getString(R.string.share) + SaveVideoOpenActivity.this.getPackageName());
                intent.setPackage("com.instagram.android");
                try {
                    SaveVideoOpenActivity.this.startActivity(Intent.createChooser(intent, "Share Video..."));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(SaveVideoOpenActivity.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    Uri shareUriWithSave = FileProvider.getUriForFile(SaveVideoOpenActivity.this.getApplicationContext(), "com.videodownloader.allvideo.vpn.provider", new File(SaveVideoOpenActivity.this.videoPath));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.STREAM", shareUriWithSave);
                    intent.putExtra("android.intent.extra.TEXT", SaveVideoOpenActivity.this.getString(R.string.share) + SaveVideoOpenActivity.this.getPackageName());
                    SaveVideoOpenActivity.this.startActivity(Intent.createChooser(intent, "Share Your Video!"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        this.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so playback start is requested again then.
        // After a pause, it resumes the VideoView from where onPause stopped it.
        this.playingStatus.setVisibility(View.GONE);
        this.videoView.start();
    }
}
