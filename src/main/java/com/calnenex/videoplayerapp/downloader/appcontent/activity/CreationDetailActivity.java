/*
 * Shows one downloader's saved media in a two-column grid; the name extra picks one of three Utils
 * directories. onCreate reads the name and finds the views. onResume wires up swipe-to-refresh and
 * calls loadFiles, which rebuilds mediaFiles, the adapter and the layout manager from a fresh
 * directory listing. Item clicks open Download_FullViewActivity with the whole list and a
 * position. A result with request 1221 and RESULT_OK triggers a rescan and reload, and the back
 * press may show an ad first.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import media.browser.LocalFilesAdapter;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import listeners.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class CreationDetailActivity extends SplashActivity2
		implements ItemClickListener, LocalFilesAdapter.DeleteHost {
	/**
	 * Recreated on every loadFiles call; the span lookup reads whichever adapter is current.
	 */
	public LocalFilesAdapter adapter;
	public ArrayList<File> mediaFiles;
	public RecyclerView recyclerView;
	/**
	 * Read from the name extra in onCreate. Both loadFiles and the title branch on it, and a value
	 * matching no branch leaves the list unloaded and the raw name as the title.
	 */
	public String saverName;
	public SwipeRefreshLayout swipeRefresh;
	public TextView appNameText;
	public TextView noResultText;

	/**
	 * The three branches differ only in which directory they list. When listFiles returns null, as
	 * it does for a missing or unreadable directory, the previous adapter, layout and no-result
	 * text stay unchanged.
	 */
	public final void loadFiles() {
		if (saverName.equals("Insta_Saver")) {
			mediaFiles = new ArrayList<>();
			File[] listFiles = Utils.RootDirectoryInstaShow.listFiles();
			if (listFiles != null) {
				for (File file : listFiles) {
					mediaFiles.add(file);
				}
				adapter = new LocalFilesAdapter(this, mediaFiles, this, this, 6);
				recyclerView.setAdapter(adapter);
				GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
				// Items of view type 1 span both columns and all others take one. For types 1, 0,
				// 0, the first item fills row one and the next two share row two.
				gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
					@Override
					public int getSpanSize(int i) {
						return adapter.getItemViewType(i) == 1 ? 2 : 1;
					}
				});
				recyclerView.setLayoutManager(gridLayoutManager);
				// A directory that exists but is empty still gets an empty adapter and shows the
				// no-result text.
				if (listFiles.length > 0) {
					noResultText.setVisibility(View.GONE);
				} else {
					noResultText.setVisibility(View.VISIBLE);
				}
			}
		} else if (saverName.equals("Whatsapp_Saver")) {
			mediaFiles = new ArrayList<>();
			File[] listFiles2 = Utils.RootDirectoryWhatsappShow.listFiles();
			if (listFiles2 != null) {
				for (File add : listFiles2) {
					mediaFiles.add(add);
				}
				adapter = new LocalFilesAdapter(this, mediaFiles, this, this, 6);
				recyclerView.setAdapter(adapter);
				GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
				gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
					@Override
					public int getSpanSize(int i) {
						return adapter.getItemViewType(i) == 1 ? 2 : 1;
					}
				});
				recyclerView.setLayoutManager(gridLayoutManager2);
				if (listFiles2.length > 0) {
					noResultText.setVisibility(View.GONE);
				} else {
					noResultText.setVisibility(View.VISIBLE);
				}
			}
		} else if (saverName.equals("Facebook_Saver")) {
			mediaFiles = new ArrayList<>();
			File[] listFiles3 = Utils.RootDirectoryFacebookShow.listFiles();
			if (listFiles3 != null) {
				for (File file : listFiles3) {
					mediaFiles.add(file);
				}
				adapter = new LocalFilesAdapter(this, mediaFiles, this, this, 6);
				recyclerView.setAdapter(adapter);
				GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
				gridLayoutManager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
					@Override
					public int getSpanSize(int i) {
						return adapter.getItemViewType(i) == 1 ? 2 : 1;
					}
				});
				recyclerView.setLayoutManager(gridLayoutManager3);
				if (listFiles3.length > 0) {
					noResultText.setVisibility(View.GONE);
				} else {
					noResultText.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1221 && resultCode == RESULT_OK) {
			// The position comes from getIntent(), the intent that started this activity, and
			// defaults to 0.
			int intExtra = getIntent().getIntExtra("pos", 0);
			// Asks the media scanner to scan the external storage root path; the completion
			// callback does nothing.
			MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, (path, uri) -> {
			});
			mediaFiles.remove(intExtra);
			adapter.notifyDataSetChanged();
			// loadFiles then replaces mediaFiles and the adapter with a fresh listing from disk.
			loadFiles();
			swipeRefresh.setRefreshing(false);
		}
	}

	@Override
	public void onBackPressed() {
		// When adOnBack is set, default back handling runs only after launchWithAdCallback reports
		// onFinished; otherwise it runs at once.
		if (AdsManager.settings.adOnBack) {
			launchWithAdCallback(new SplashSingleInstance.SplashAdCallback() {
				@Override
				public void onFinished() {
					CreationDetailActivity.this.getOnBackPressedDispatcher().onBackPressed();
				}
			});
		} else {
			getOnBackPressedDispatcher().onBackPressed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on each resume and replaces the previous listener. A pull reloads the list,
		// then stops the spinner.
		swipeRefresh.setOnRefreshListener(() -> {
			loadFiles();
			swipeRefresh.setRefreshing(false);
		});
		loadFiles();
	}

	@Override
	public void onItemClick(int position, File file) {
		Intent intent = new Intent(this, Download_FullViewActivity.class);
		// The whole ArrayList of File goes as a Serializable extra, and Position indexes into it,
		// so the viewer receives every file rather than only the clicked one.
		intent.putExtra("ImageDataFile", mediaFiles);
		intent.putExtra("Position", position);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_creation_detail);
		// Installs a VM policy built with no detections, which replaces any VM-level checks set
		// earlier.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		saverName = getIntent().getStringExtra("name");
		recyclerView = findViewById(R.id.rv_fileList);
		swipeRefresh = findViewById(R.id.swiperefresh);
		noResultText = findViewById(R.id.tv_NoResult);
		appNameText = findViewById(R.id.tvAppName);
		appNameText.setText(saverName);
		// Each known name gets a styled title with its first letter in a separate color.
		// Html.fromHtml with a flags argument requires API 24 or later.
		if (saverName.equals("Insta_Saver")) {
			appNameText.setText(Html.fromHtml("<font color='#FF7C0B'>I</font>nsta Saver", Html.FROM_HTML_MODE_LEGACY));
		} else if (saverName.equals("Facebook_Saver")) {
			appNameText.setText(Html.fromHtml("<font color='#FF7C0B'>F</font>acebook Saver", Html.FROM_HTML_MODE_LEGACY));
		} else if (saverName.equals("Whatsapp_Saver")) {
			appNameText.setText(Html.fromHtml("<font color='#FF7C0B'>W</font>hatsapp Saver", Html.FROM_HTML_MODE_LEGACY));
		}
	}
}
