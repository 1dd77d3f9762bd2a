/*
 * Shows local ads in a three-column grid whose content is pushed in through AdsManager.localAds
 * after the screen is built.
 */
package com.calnenex.videoplayerapp.downloader.adservice;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adui.ListUpdater;
import app.adui.LocalAdAdapter;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public class LocalAdsActivity extends SplashActivity2{



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
        setContentView(R.layout.ad_activity_local_ads);
        RecyclerView rvLocalAds = findViewById(R.id.rvLocalAds);


        final LocalAdAdapter adapter = new LocalAdAdapter(this, AdsManager.settings.listNativeCount);
        rvLocalAds.setAdapter(adapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Items of view type 1 take all 3 columns and so sit alone on a row; every other type
        // takes one cell, so three fit on a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 1:return 3;
                    default:  return 1;
                }
            }
        });
        rvLocalAds.setLayoutManager(layoutManager);


        // ListUpdater is given the same adapter the grid uses, so each list it receives from
        // AdsManager.localAds is applied to the visible grid.
        AdsManager.localAds.observe(this,new ListUpdater(adapter));

    }
}
