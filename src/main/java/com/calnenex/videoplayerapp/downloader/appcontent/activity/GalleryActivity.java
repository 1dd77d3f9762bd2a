/*
 * Builds a swipeable set of saved-file tabs. Seven fragments, each given this activity, go into a
 * tab adapter in the order added. The ViewPager shows them, the TabLayout takes its tabs from that
 * pager, and a GalleryPageChangeListener follows page changes.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;
import com.google.android.material.tabs.TabLayout;

import app.gallery.WhatsappFragment;
import app.gallery.LikeeFragment;
import app.gallery.RoposoFragment;
import app.gallery.ShareChatFragment;
import app.gallery.SnackVideoFragment;
import app.gallery.TikTokFragment;
import app.gallery.TwitterFragment;
import app.listeners2.GalleryPageChangeListener;

/**
 * The saved files of the WhatsApp saver and of each video platform, one tab each.
 */
public class GalleryActivity extends SplashActivity2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        // Makes sure the save folders exist before any tab is created.
        Utils.createFileFolder();
        Download_GalleryActivity.TabPagerAdapter tabs = new Download_GalleryActivity.TabPagerAdapter(getSupportFragmentManager(), 1);
        // Tab order is the order of these calls, so WhatsApp is the first tab.
        add(tabs, new WhatsappFragment(this), "Whatsapp");
        add(tabs, new TikTokFragment(this), "TikTok");
        add(tabs, new LikeeFragment(this), "Likee");
        add(tabs, new RoposoFragment(this), "Roposo");
        add(tabs, new ShareChatFragment(this), "ShareChat");
        add(tabs, new SnackVideoFragment(this), "SnackVideo");
        add(tabs, new TwitterFragment(this), "Twitter");
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(tabs);
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Adds a fragment and its title together, so the two lists stay the same length and the title
     * at each index names the fragment at that index.
     */
    static void add(Download_GalleryActivity.TabPagerAdapter tabs, androidx.fragment.app.Fragment fragment, String title) {
        tabs.fragments.add(fragment);
        tabs.titles.add(title);
    }
}
