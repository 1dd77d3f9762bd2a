/*
 * Lets the user paste or type a link whose host contains "myjosh", fetches that page in the
 * background with Jsoup, reads an mp4 address from the page's embedded JSON and passes it to
 * Utils.startDownload. onCreate binds the views and attaches three listener objects that are each
 * given this activity. onResume prefills the input from an intent extra or the clipboard.
 * FetchVideoTask is an inner class that reads and writes the activity's hostActivity, videoUrl and
 * urlInput fields.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.ClipData;
import android.content.ClipDescription;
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

import app.listeners2.JoshSubmitClickListener;
import app.listeners2.JoshPasteClickListener;
import app.listeners2.JoshOpenAppClickListener;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class JoshActivity extends SplashActivity2 {
    /**
     * Set to this in both onCreate and onResume, and used as the context for every Utils call,
     * including those made from FetchVideoTask.
     */
    public JoshActivity hostActivity;
    public RelativeLayout openAppLayout;
    public ImageView infoIcon;
    public EditText urlInput;
    public TextView loginButton;
    public ImageView appIcon;
    public TextView pasteText;
    public TextView appNameText;
    /**
     * Holds the extracted mp4 address only while the download is started, and is reset to an empty
     * string right after.
     */
    public String videoUrl;
    public ClipboardManager clipboardManager;

    /**
     * doInBackground does the network fetch off the main thread, and onPostExecute then runs on
     * the UI thread, which lets it touch urlInput and the progress dialog.
     */
    public class FetchVideoTask extends AsyncTask<String, Integer, Document> {
        public Document document;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Document doInBackground(String... args) {
            try {
                // If connect throws, document stays null and null is returned. onPostExecute then
                // fails on doc.select, and its generic catch shows "Download failed".
                document = Jsoup.connect(args[0]).get();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            return document;
        }

        @Override
        public void onPostExecute(Document doc) {
            // The dialog is hidden before parsing, so it closes on the success path and on the
            // failure path alike.
            Utils.hideProgressDialog(hostActivity);
            try {
                // The video address is read from the JSON in the last script tag with id
                // __NEXT_DATA__. The path props.pageProps.detail.data.mp4_url must exist, or the
                // catch below skips the download and tells the user.
                String currentJson = doc.select("script[id=\"__NEXT_DATA__\"]").last().html();
                // An empty script body skips the download without showing any toast.
                if (!currentJson.equals("")) {
                    String url;
                    JSONObject dataObject = new JSONObject(currentJson).getJSONObject("props").
                            getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data");

                    url = String.valueOf(dataObject.getString("mp4_url"));
                    videoUrl = url;
                    // The millisecond timestamp gives a different name to downloads started in
                    // different milliseconds.
                    String fileName = "josh_" + System.currentTimeMillis() + ".mp4";
                    String pathString = "/Video Downloader/Josh/";
                    Utils.startDownload(videoUrl, pathString, hostActivity, fileName);
                    // After a download is queued, the field is cleared, so a second submit tap
                    // only shows the enter_url toast.
                    videoUrl = "";
                    urlInput.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.setToast(hostActivity, "Download failed");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_global_ui);

        loadNativeAd();

        openAppLayout = findViewById(R.id.LLOpenApp);
        urlInput = findViewById(R.id.et_text);
        appIcon = findViewById(R.id.imAppIcon);
        infoIcon = findViewById(R.id.imInfo);
        loginButton = findViewById(R.id.login_btn1);
        appNameText = findViewById(R.id.tvAppName);
        pasteText = findViewById(R.id.tv_paste);

        // Assigned before CommonClassForAPI.getInstance and the listeners receive it, so neither
        // sees a null context.
        hostActivity = this;
        CommonClassForAPI.getInstance(hostActivity);

        Utils.createFileFolder();

        clipboardManager = (ClipboardManager) hostActivity.getSystemService(CLIPBOARD_SERVICE);

        infoIcon.setVisibility(View.GONE);

        loginButton.setOnClickListener(new JoshSubmitClickListener(JoshActivity.this));
        pasteText.setOnClickListener(new JoshPasteClickListener(JoshActivity.this));
        openAppLayout.setOnClickListener(new JoshOpenAppClickListener(JoshActivity.this));
        findViewById(R.id.tvGallery).setOnClickListener(view -> launchWithAd(new Intent(this, GalleryActivity.class)));

        appIcon.setImageDrawable(getResources().getDrawable(R.drawable.josh_logo));
        appNameText.setText(getResources().getString(R.string.josh_app_name));
    }

    public final void pasteClipboardUrl() {
        try {
            urlInput.setText("");
            // getStringExtra returns null when the extra is absent. copyIntent.equals then throws
            // and the catch swallows it, so the clipboard is not read in that case.
            String copyIntent = getIntent().getStringExtra("CopyIntent");
            if (copyIntent.equals("")) {
                {
                    if (clipboardManager.hasPrimaryClip()) {
                        // For a plain-text clip, only item 0 is checked, and the field is filled
                        // only if its text contains "myjosh".
                        if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) { // if it is plain text
                            // gets the data from the clipboard
                            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                            if (item.getText().toString().contains("myjosh")) {
                                urlInput.setText(item.getText().toString());
                            }
                        } else if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh")) {
                            urlInput.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                        }
                    }
                }
            } else if (copyIntent.contains("myjosh")) {
                urlInput.setText(copyIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSubmitClick(View view){
        if (urlInput.getText().toString().equals("")) {
            Utils.setToast(hostActivity, getResources().getString(R.string.enter_url));
        } else {
            if (Patterns.WEB_URL.matcher(urlInput.getText().toString()).matches()) {
                // Every branch that does not start the task hides this dialog itself. When the
                // task does start, onPostExecute hides it.
                Utils.showProgressDialog(hostActivity);
                try {
                    //Creates folder if not exists..
                    Utils.createFileFolder();
                    String host = new URL(urlInput.getText().toString()).getHost();

                    if (host.contains("myjosh")) {
                        Utils.showProgressDialog(hostActivity);
                        FetchVideoTask task = new FetchVideoTask();
                        task.execute(urlInput.getText().toString());
                    } else {
                        Utils.hideProgressDialog(hostActivity);
                        Utils.setToast(hostActivity, getResources().getString(R.string.enter_url));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog(hostActivity);
                    Utils.setToast(hostActivity, getResources().getString(R.string.enter_valid_url));
                }
            } else {
                Utils.setToast(hostActivity, getResources().getString(R.string.enter_valid_url));
            }
        }
    }

    public void onPasteClick(View view){
        pasteClipboardUrl();
    }

    public void onOpenAppClick(View view){
        String packageName = "com.eterno.shortvideos";
        Utils.OpenApp(hostActivity, packageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        hostActivity = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // onResume runs after onCreate and on every return to the foreground, so the field is
        // cleared and refilled from the extra or the clipboard each time.
        pasteClipboardUrl();
    }
}
