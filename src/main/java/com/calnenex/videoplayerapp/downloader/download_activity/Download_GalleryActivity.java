/*
 * Tabbed gallery that builds a TabPagerAdapter from two parallel lists, fragments and titles,
 * filled in the same order. It then attaches the adapter to the pager and ties the tab strip to
 * the pager, so each tab's label comes from getPageTitle. The Whatsapp tab is added only below
 * Android R, giving three or four tabs. Afterwards it styles the dividers between tabs, adds a
 * page-change listener given this activity, and calls Utils.createFileFolder.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import gallery.FacebookShowFragment;
import gallery.InstaShowFragment;
import gallery.TwitterShowFragment;
import gallery.WhatsappShowFragment;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.GalleryPageChangeListener;

import androidx.fragment.app.FragmentPagerAdapter;

public class Download_GalleryActivity extends SplashActivity2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        if (AdsManager.settings.adOnBack) {
            launchWithAdCallback(new SplashSingleInstance.SplashAdCallback() {
                @Override
                public void onFinished() {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        this.tabLayout = findViewById(R.id.tabs);
        this.viewPager = findViewById(R.id.viewpager);
        // With this behavior only the visible fragment reaches the resumed state, and the other
        // pages stop at started.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // On R and later, every later tab moves down one index, so Facebook sits at position 0
        // instead of 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            tabPagerAdapter.fragments.add(new WhatsappShowFragment());
            tabPagerAdapter.titles.add("Whatsapp");
        }
        tabPagerAdapter.fragments.add(new FacebookShowFragment());
        tabPagerAdapter.titles.add("Facebook");
        tabPagerAdapter.fragments.add(new InstaShowFragment());
        tabPagerAdapter.titles.add("Instagram");
        tabPagerAdapter.fragments.add(new TwitterShowFragment());
        tabPagerAdapter.titles.add("Twitter");
        this.viewPager.setAdapter(tabPagerAdapter);
        // With at most four pages, a limit of 3 covers every other page from any position, so no
        // fragment's view is destroyed when swiping.
        this.viewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter: the tabs are built from the adapter's count and page titles.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // The first child of TabLayout holds the tab views, and the cast expects it to be a
        // LinearLayout.
        LinearLayout linearLayout = (LinearLayout) this.tabLayout.getChildAt(0);
        // Lines appear only between tabs, not at the ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.stroke));
        // A 1x1 drawable in the stroke color gives a one-pixel-wide divider line.
        gradientDrawable.setSize(1, 1);
        // The padding is in pixels and shortens each divider by 20 at the top and at the bottom.
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(gradientDrawable);
        this.viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        Utils.createFileFolder();

    }

    /**
     * fragments and titles are read by the same index. A caller that adds to one list and not the
     * other gets an IndexOutOfBoundsException or wrong labels from getPageTitle.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instance each time. FragmentPagerAdapter asks for it only
            // when the fragment manager has no fragment for that position yet.
            return this.fragments.get(position);
        }
    }
}
