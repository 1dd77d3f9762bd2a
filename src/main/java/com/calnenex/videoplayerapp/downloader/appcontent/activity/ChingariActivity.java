/*
 * Lets the user paste or type a share link, checks it, and downloads the video it points to.
 * onResume refills the input from the CopyIntent extra or from the clipboard. Submit validates the
 * link and starts DownloadTask, which fetches the page with Jsoup off the main thread. Back on the
 * main thread, it takes the content of the last og:video:secure_url meta tag and passes it to
 * Utils.startDownload.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.IOException;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ChingariActivity extends SplashActivity2 {
	/**
	 * Set to this in both onCreate and onResume; it serves as the Context for Utils calls and is
	 * read by DownloadTask.
	 */
	public ChingariActivity activity;
	public ClipboardManager clipboardManager;
	public ImageView appIcon;
	public TextView appNameText;
	public ImageView infoIcon;
	public TextView loginButton;
	public RelativeLayout openAppLayout;
	public TextView pasteText;
	public EditText urlInput;
	/**
	 * Written by DownloadTask.onPostExecute and reset to empty once a download has started.
	 */
	public String videoUrl;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.layout_global_ui);
		loadNativeAd();
		openAppLayout = findViewById(R.id.LLOpenApp);
		urlInput = findViewById(R.id.et_text);
		appIcon = findViewById(R.id.imAppIcon);
		infoIcon = findViewById(R.id.imInfo);
		loginButton = findViewById(R.id.login_btn1);
		appNameText = findViewById(R.id.tvAppName);
		pasteText = findViewById(R.id.tv_paste);
		activity = this;
		CommonClassForAPI.getInstance(this);
		Utils.createFileFolder();
		clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
		infoIcon.setVisibility(View.GONE);
		loginButton.setOnClickListener(view -> onSubmitClicked(view));
		pasteText.setOnClickListener(view -> onPasteClicked(view));
		openAppLayout.setOnClickListener(view -> onOpenAppClicked(view));
		// The gallery opens through launchWithAd from SplashActivity2 rather than a direct
		// startActivity.
		findViewById(R.id.tvGallery).setOnClickListener(view -> launchWithAd(new Intent(this, GalleryActivity.class)));
		appIcon.setImageDrawable(getResources().getDrawable(R.drawable.chingari));
		appNameText.setText(getResources().getString(R.string.chingari_app_name));
	}

	/**
	 * Clears the field first. If the CopyIntent extra is non-empty, it fills the field from that
	 * extra; otherwise it uses the first clipboard item. Either source is used only when its text
	 * contains the app-name substring tested below.
	 */
	public final void paste() {
		try {
			urlInput.setText("");
			String stringExtra = getIntent().getStringExtra("CopyIntent");
			// A missing extra yields null, so equals throws and the catch leaves the field empty.
			// An empty extra falls through to the clipboard.
			if (stringExtra.equals("")) {
				if (clipboardManager.hasPrimaryClip()) {
					// Both branches read the text of item 0. The else branch covers clips not
					// described as text/plain, where getText can return null; the catch absorbs
					// the resulting exception.
					if (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
						ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
						if (itemAt.getText().toString().contains("chingari")) {
							urlInput.setText(itemAt.getText().toString());
						}
					} else if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString()
							.contains("chingari")) {
						urlInput.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
					}
				}
			} else if (stringExtra.contains("chingari")) {
				urlInput.setText(stringExtra);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPasteClicked(View view) {
		paste();
	}

	public void onSubmitClicked(View view) {
		String obj = urlInput.getText().toString();
		if (obj.equals("")) {
			Utils.setToast(activity, getResources().getString(R.string.enter_url));
		} else if (Patterns.WEB_URL.matcher(obj).matches()) {
			Utils.showProgressDialog(activity);
			try {
				Utils.createFileFolder();
				// new URL needs a scheme. Input like "chingari.io/x" passes WEB_URL but throws
				// MalformedURLException here, and the catch below asks for a valid link.
				if (new URL(urlInput.getText().toString()).getHost().contains("chingari")) {
					Utils.showProgressDialog(activity);
					// execute passes the link to doInBackground as strArr[0], and the result comes
					// back on the main thread in onPostExecute.
					new DownloadTask().execute(new String[]{urlInput.getText().toString()});
				} else {
					Utils.hideProgressDialog(activity);
					Utils.setToast(activity, getResources().getString(R.string.enter_url));
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.hideProgressDialog(activity);
				Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
			}
		} else {
			Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
		}
	}

	public void onOpenAppClicked(View view) {
		Utils.OpenApp(activity, "io.chingari.app");
	}

	@Override
	public void onResume() {
		super.onResume();
		activity = this;
		// Re-fetches the clipboard and pastes again on every resume, so a link copied in another
		// app is picked up on return.
		clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		paste();
	}

	/**
	 * Because it is an inner class, it reads and writes the activity, videoUrl and urlInput fields
	 * of the enclosing activity directly.
	 */
	public class DownloadTask extends AsyncTask<String, String, Document> {
		public Document document;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Document doInBackground(String... strArr) {
			try {
				// Jsoup.connect(...).get() sends an HTTP GET and parses the response body as HTML.
				document = Jsoup.connect(strArr[0]).get();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// On IOException this returns null, so onPostExecute fails inside its try, nothing is
			// downloaded and the user is told.
			return document;
		}

		@Override
		public void onPostExecute(Document document) {
			Utils.hideProgressDialog(activity);
			try {
				// last() returns null when no matching meta tag exists, so attr throws and the
				// user sees "Download failed". When several tags match, the last one wins.
				videoUrl = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
				if (!videoUrl.equals("")) {
					// The file goes into a fixed subfolder, with a millisecond timestamp in its
					// name so that repeated downloads get different names.
					Utils.startDownload(videoUrl, "/Video Downloader/Chingari/", activity,
							"chingari_" + System.currentTimeMillis() + ".mp4");
					// Cleared only after a download starts. An empty content attribute leaves the
					// input as it was, so the user can try again.
					videoUrl = "";
					urlInput.setText("");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.setToast(activity, "Download failed");
			}
		}
	}
}
