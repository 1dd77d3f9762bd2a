/*
 * Full-screen pager over a list of files passed in the launching intent as "ImageDataFile", opened
 * at the page given by "Position". The pager's adapter and each button's listener object receive
 * this activity, and its public fields (files, adapter, position, viewPager) are the state they
 * share. deleteItem removes an entry and refreshes the adapter. onActivityResult calls it,
 * directly or through the adapter's fullViewActivity, when request 1221 returns RESULT_OK. Back
 * navigation may be held until an ad finishes.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.util.ArrayList;

import app.listeners2.FullViewDeleteClick;
import app.listeners2.FullViewCloseClick;
import app.listeners2.FullViewPageChangeListener;
import app.listeners2.FullViewShareClick;
import app.listeners2.FullViewShareWhatsappClick;
import listeners.FullViewFacebookClickListener;
import listeners.FullViewHomeClickListener;
import listeners.FullViewInstaClickListener;
import adapters.FullViewAdapter;

public class Download_FullViewActivity extends SplashActivity2 {

    public ViewPager viewPager;
    /**
     * Stays null when the intent has no extras, and the adapter is then built with null.
     */
    public ArrayList<File> files;
    /**
     * Starts at 0 and is replaced by the "Position" extra when extras exist.
     */
    public int position = 0;
    public FullViewAdapter adapter;
    public ImageView closeButton;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView instaButton;
    public ImageView facebookButton;
    public ImageView whatsappButton;
    public ImageView homeButton;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both "pos" and "flag" come from the intent that launched this activity, not from the
        // result intent.
        if (requestCode == 1221 && resultCode == RESULT_OK) {
            // The position defaults to 0 when the launching intent has no "pos".
            int intExtra = getIntent().getIntExtra("pos", 0);
            if (getIntent().getBooleanExtra("flag", false)) {
                deleteItem(intExtra);
            } else {
                // Without the flag, the deletion goes through the activity object held by the
                // adapter instead of calling this one directly.
                adapter.fullViewActivity.deleteItem(intExtra);
            }
        }
    }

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
        setContentView(R.layout.activity_full_view);
        if (getIntent().getExtras() != null) {
            // The cast is unchecked. A serializable of another type fails with ClassCastException
            // only when an element or list method is used.
            this.files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            this.position = getIntent().getIntExtra("Position", 0);
        }
        this.facebookButton = findViewById(R.id.facebook);
        this.homeButton = findViewById(R.id.home);
        this.closeButton = findViewById(R.id.im_close);
        this.deleteButton = findViewById(R.id.imDelete);
        this.shareButton = findViewById(R.id.imShare);
        this.whatsappButton = findViewById(R.id.imWhatsappShare);
        this.instaButton = findViewById(R.id.insta);
        this.viewPager = findViewById(R.id.vp_view);
        this.adapter = new FullViewAdapter(this, this.files, this);
        this.viewPager.setAdapter(this.adapter);
        // Runs after setAdapter so the pager has pages to move to. For example, Position 3 with
        // five files opens the fourth file.
        this.viewPager.setCurrentItem(this.position);
        this.viewPager.setOnPageChangeListener(new FullViewPageChangeListener(this));
        this.homeButton.setOnClickListener(new FullViewHomeClickListener(this));
        this.deleteButton.setOnClickListener(new FullViewDeleteClick(this, 2000L));
        this.shareButton.setOnClickListener(new FullViewShareClick(this, 2000L));
        this.instaButton.setOnClickListener(new FullViewInstaClickListener(this));
        this.facebookButton.setOnClickListener(new FullViewFacebookClickListener(this));
        this.whatsappButton.setOnClickListener(new FullViewShareWhatsappClick(this, 2000L));
        this.closeButton.setOnClickListener(new FullViewCloseClick(this, 2000L));
        loadBannerAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home item finishes the activity and still passes the event on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Click handler taking a View that follows the same ad-gated back path as the system back
     * button.
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside files. The list is changed before the
     * adapter is told, so the adapter never sees the old count. The toast still shows when the
     * last file is removed, and the activity then finishes rather than leave the pager with no
     * pages.
     */
    public void deleteItem(int position) {
        // Removes by index, not by object, so the argument must be a page index within the current
        // list.
        this.files.remove(position);
        this.adapter.notifyDataSetChanged();
        Utils.setToast(this, getResources().getString(R.string.file_deleted));
        if (this.files.size() == 0) {
            finish();
        }
    }
}
