/*
 * Gathers the app's file and system helpers. Static File fields fix one folder per platform under
 * the public Downloads directory. createFileFolder makes those folders, and startDownload queues a
 * file into one of them through DownloadManager, using the matching relative path string. One
 * static progress dialog is shown and hidden in paired calls, and shareFile backs the three share
 * helpers. deleteFiles turns file paths into MediaStore ids before asking the system to delete
 * them.
 */
package com.calnenex.videoplayerapp.downloader.download_util;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's folders, its progress dialog and toasts, downloads through Android's DownloadManager,
 * and opening, sharing and deleting saved files.
 */
public class Utils {
    /**
     * Paths relative to Downloads; the leading and trailing slashes let startDownload append a
     * file name directly, as in folder + "a.mp4".
     */
    public static final String RootDirectoryFacebook = "/Video Downloader/Facebook/";
    public static final String RootDirectoryInsta = "/Video Downloader/Instagram/";
    public static final String RootDirectoryLikee = "/Video Downloader/Likee/";
    public static final String RootDirectoryRoposo = "/Video Downloader/Roposo/";
    public static final String RootDirectoryShareChat = "/Video Downloader/ShareChat/";
    public static final String RootDirectorySnackVideo = "/Video Downloader/SnackVideo/";
    public static final String RootDirectoryTikTok = "/Video Downloader/TikTok/";
    public static final String RootDirectoryTwitter = "/Video Downloader/Twitter/";
    public static final String RootDirectoryWhatsapp = "/Video Downloader/Whatsapp/";
    /**
     * Resolved once when the class loads; File(parent, child) treats the child's leading slash as
     * relative, so each folder lands inside Downloads.
     */
    public static final File RootDirectoryFacebookShow = downloads(RootDirectoryFacebook);
    public static final File RootDirectoryInstaShow = downloads(RootDirectoryInsta);
    public static final File RootDirectoryLikeeShow = downloads(RootDirectoryLikee);
    public static final File RootDirectoryRoposoShow = downloads(RootDirectoryRoposo);
    public static final File RootDirectoryShareChatShow = downloads(RootDirectoryShareChat);
    public static final File RootDirectorySnackVideoShow = downloads(RootDirectorySnackVideo);
    public static final File RootDirectoryTikTokShow = downloads(RootDirectoryTikTok);
    public static final File RootDirectoryTwitterShow = downloads(RootDirectoryTwitter);
    public static final File RootDirectoryWhatsappShow = downloads(RootDirectoryWhatsapp);
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless this equals the authority
     * of a provider the app declares.
     */
    public static final String FILE_PROVIDER = "com.calnenex.videoplayerapp.downloader.provider";

    /**
     * Static, so at most one dialog is tracked across the whole app; a second show replaces the
     * first.
     */
    private static ProgressDialog progressDialog;
    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    private static File downloads(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
    }

    /**
     * mkdirs returns false for a folder that already exists, and the result is ignored, so calling
     * this again does no harm.
     */
    public static void createFileFolder() {
        for (File folder : new File[]{RootDirectoryFacebookShow, RootDirectoryInstaShow, RootDirectoryLikeeShow, RootDirectoryRoposoShow,
                RootDirectoryShareChatShow, RootDirectorySnackVideoShow, RootDirectoryTikTokShow, RootDirectoryTwitterShow, RootDirectoryWhatsappShow}) {
            folder.mkdirs();
        }
    }

    public static void showProgressDialog(Activity activity) {
        // Dismisses any earlier dialog first, so its reference is not overwritten while it is
        // still on screen.
        hideProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // Back presses and outside taps cannot close it, so every show needs a matching
        // hideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void setToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Hands the file to DownloadManager, which saves it under Downloads in the given folder of the
     * app and shows its progress as a notification.
     */
    public static void startDownload(String url, String folder, Context context, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The destination is folder + fileName under public Downloads: "/Video Downloader/TikTok/"
        // and "a.mp4" give Downloads/Video Downloader/TikTok/a.mp4.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        setToast(context, "Download Started");
    }

    /** Opens the app with this package name, or its store page when it is not installed. */
    public static void OpenApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // Needed because context may not be an Activity, and starting an activity from any other
        // Context requires a new task.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(launch);
        } catch (ActivityNotFoundException e) {
            setToast(context, "App not installed.");
        }
    }

    public static void shareFile(Context context, String path, String type, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // The file is shared as a content URI from FileProvider, and the read grant below lets the
        // receiving app open it.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            // With no package, the user picks a target from a chooser; with one, the intent goes
            // straight to that app.
            context.startActivity(packageName == null ? Intent.createChooser(intent, "Share with") : intent);
        } catch (ActivityNotFoundException e) {
            setToast(context, "App not installed.");
        }
    }

    public static void shareImage(Context context, String path) {
        shareFile(context, path, "image/*", null);
    }

    public static void shareVideo(Context context, String path) {
        shareFile(context, path, "video/*", null);
    }

    public static void shareImageVideoOnWhatsapp(Context context, String path, boolean isVideo) {
        // Targets WhatsApp's package directly, so no chooser appears; isVideo only picks the MIME
        // type.
        shareFile(context, path, isVideo ? "video/*" : "image/*", "com.whatsapp");
    }

    /**
     * From Android 11 on, the system asks the user before the app deletes shared media: this sends
     * that request and answers requestCode on the activity. The extras of result are kept in the
     * activity's intent for its result handler.
     */
    public static void deleteFiles(List<File> files, int requestCode, Activity activity, Intent result) {
        // Each file is matched by its absolute path in MediaStore's DATA column; a file with no
        // row gives no id and is left out of the request.
        List<Uri> uris = new ArrayList<>();
        Uri collection = MediaStore.Files.getContentUri("external");
        for (File file : files) {
            try (Cursor cursor = activity.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                    MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    uris.add(Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0))));
                }
            }
        }
        // Merged into the activity's own intent before the request, so the result handler can read
        // them when the answer comes back.
        activity.getIntent().putExtras(result);
        PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
        try {
            activity.startIntentSenderForResult(request.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (Exception e) {
            // A failure to show the system dialog is only printed, and then no result reaches the
            // activity.
            e.printStackTrace();
        }
    }
}
