/*
 * Likee download screen on the shared platform layout. A submitted link is checked first. A
 * LikeeDownloadTask then reads the page with Jsoup, gets the video address from it through
 * likeeVideoUrl, and streams the video into a new file while a horizontal progress dialog shows
 * the percent. The dialog and task live in fields so the Cancel button's listener can reach them.
 * A failed or cancelled download deletes the file it started.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jsoup.Jsoup;

import app.listeners2.LikeeCancelClickListener;
import app.listeners2.LikeeSubmitClickListener;
import app.listeners2.LikeeHowtoClickListener;
import app.listeners2.LikeePasteClickListener;
import app.listeners2.LikeeOpenAppClickListener;

/**
 * Likee's download screen: paste or type a link, download it, or open Likee.
 */
public class LikeeActivity extends DownloaderActivity {
    /** The progress of a download and its task, which LikeeCancelClickListener cancels. */
    public ProgressDialog progressDialog;
    public AsyncTask<String, Integer, ?> downloadTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlatformScreen(R.drawable.likee, R.string.likee_app_name);
        submitButton.setOnClickListener(new LikeeSubmitClickListener(this));
        pasteButton.setOnClickListener(new LikeePasteClickListener(this));
        openAppButton.setOnClickListener(new LikeeOpenAppClickListener(this));
        howToButton.setOnClickListener(new LikeeHowtoClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        pasteLink("likee");
    }

    public void onSubmitClick(View view) {
        submitLink(this::downloadLikee);
    }

    /** Saves the video of the typed Likee page into the Likee folder, showing its progress. */
    public void downloadLikee() {
        // This is only a substring test: any text containing "likee" passes.
        if (!et_text.getText().toString().contains("likee")) {
            Utils.setToast(this, getResources().getString(R.string.enter_valid_url));
            return;
        }
        Utils.createFileFolder();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Please wait...");
        // Back and outside taps can't close it, so only the Cancel button ends it early.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), new LikeeCancelClickListener(this));
        progressDialog.show();
        // The task is kept so the Cancel listener can reach it. The typed text is read again here
        // as the single link argument.
        downloadTask = new LikeeDownloadTask().execute(et_text.getText().toString());
    }

    /** Reads the page's video and writes it to a new file, which a cancelled download deletes. */
    public class LikeeDownloadTask extends AsyncTask<String, Integer, File> {
        public File doInBackground(String... links) {
            // The name carries the current time in milliseconds, so each download gets its own
            // file.
            File file = new File(Utils.RootDirectoryLikeeShow, "likee_" + System.currentTimeMillis() + ".mp4");
            try {
                URLConnection connection = new URL(likeeVideoUrl(Jsoup.connect(links[0]).get())).openConnection();
                // getContentLength gives -1 when the server sends no length, which turns off the
                // percent updates below.
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    // Stops at the end of the stream, or at the first check after the task is
                    // cancelled.
                    for (int read; !isCancelled() && (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (length > 0) {
                            // done is a long, so done * 100 can't overflow. For example, 3,000,000
                            // of 12,000,000 bytes gives 25.
                            publishProgress((int) (done * 100 / length));
                        }
                    }
                }
                // Returned even after a cancel; AsyncTask then hands it to onCancelled instead of
                // onPostExecute.
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed page read, connection or write removes the partial file and returns
                // null, which onPostExecute reports as a failure.
                file.delete();
                return null;
            }
        }

        public void onProgressUpdate(Integer... progress) {
            progressDialog.setProgress(progress[0]);
        }

        public void onPostExecute(File file) {
            progressDialog.dismiss();
            if (file == null) {
                Utils.setToast(LikeeActivity.this, "Download failed");
            } else {
                // The link box is cleared only after a successful save.
                et_text.setText("");
                Utils.setToast(LikeeActivity.this, "Download Completed");
            }
        }

        /**
         * Runs on the main thread for a cancelled task. A partly written file is deleted here;
         * null means the catch already removed it.
         */
        public void onCancelled(File file) {
            if (file != null) {
                file.delete();
            }
        }
    }

    public void onPasteClick(View view) {
        pasteLink("likee");
    }

    public void onOpenAppClick(View view) {
        // Package name of the Likee app to open.
        Utils.OpenApp(this, "video.like");
    }
}
