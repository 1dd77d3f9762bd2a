/*
 * Builds a two-tab screen for WhatsApp statuses. onCreate creates the download folders and fills a
 * pager adapter with an image fragment and a video fragment, in that tab order. It then links the
 * ViewPager to the TabLayout so that tabs and pages move together. Last, the open-app view gets
 * its dialog listener, and the saved-files view opens CreationDetailActivity with the name
 * "Whatsapp_Saver" through launchWithAd.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;
import com.google.android.material.tabs.TabLayout;

import app.gallery.WhatsappImageFragment;
import app.gallery.WhatsappVideoFragment;
import app.listeners2.WhatsappOpenAppDialog;

/**
 * WhatsApp's statuses, images and videos in two tabs, each to be saved; and opening WhatsApp.
 */
public class WhatsappActivity extends SplashActivity2 {
    /**
     * Points back at this same activity once onCreate has run; it is null before that.
     */
    public WhatsappActivity activity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whatsapp);
        activity = this;
        // Runs before the fragments are created, so the Whatsapp folder, like the others, already
        // exists when they start.
        Utils.createFileFolder();
        Download_GalleryActivity.TabPagerAdapter tabs = new Download_GalleryActivity.TabPagerAdapter(getSupportFragmentManager(), 1);
        GalleryActivity.add(tabs, new WhatsappImageFragment(this), "Images");
        GalleryActivity.add(tabs, new WhatsappVideoFragment(this), "Videos");
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(tabs);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        findViewById(R.id.LLOpenApp).setOnClickListener(new WhatsappOpenAppDialog(this, 2000L));
        findViewById(R.id.tvSavedFiles).setOnClickListener(view -> launchWithAd(new Intent(this, CreationDetailActivity.class).putExtra("name", "Whatsapp_Saver")));
    }
}
