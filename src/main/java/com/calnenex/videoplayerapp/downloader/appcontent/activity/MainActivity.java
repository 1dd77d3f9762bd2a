/*
 * Runs the downloader's home screen, which collects a link from shared intents, the clipboard, a
 * notification extra or the input field and routes it by substring to a per-site screen, or
 * fetches Instagram media itself. To open a screen, checkPermissionAndOpen uses an integer request
 * code. On API 23 and up it first requests any missing storage permissions under that code, and
 * onRequestPermissionsResult maps the same code back to the same open method. The shared link
 * saved in sharedText during onCreate travels to every site screen as the "CopyIntent" extra. For
 * Instagram, fetchInstagram sends a cookie built from stored session values, and
 * mCallbackInstagram starts the download or falls back to a login dialog.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.LocalAdsActivity;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.appcontent.model.ResponseModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.CandidatesModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ImageVersionModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.VideoVersionModel;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import adrequest.AdRequestWrapper;

import app.adui.ThrottledClickListener;
import app.listeners2.MainPasteClickListener;
import app.listeners2.MainActivityUrlSubmitClick;
import app.listeners2.MainClipboardListener;
import app.listeners2.MainDialogDismissClick;
import app.listeners2.MainLoginDialogClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.reactivex.observers.DisposableObserver;
import prefs.SessionPrefs;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * The fields activity, et_text, url and api_service, and the methods launchWithAd,
 * launchWithAdCallback, loadNativeAd and the handleX link handlers, are inherited from
 * DownloaderActivity.
 */
public class MainActivity extends DownloaderActivity {
    public TextView btn_login;
    public ImageView fbWeb;
    public TextView pasteText;
    public ImageView instaWeb;
    /**
     * Fetched in onCreate and fetched again in every onResume; checkClipboard reads it to prefill
     * the input field.
     */
    public ClipboardManager clipboard;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that onCreate
     * registered.
     */
    public MainClipboardListener clipListener;
    /**
     * Holds the key currently being read in the onCreate extras loop; after the loop it holds the
     * last key visited.
     */
    public String extra = "";
    /**
     * Either the first web URL found in an EXTRA_TEXT extra or the empty string; every site screen
     * receives it as "CopyIntent".
     */
    public String sharedText = "";
    /**
     * Copy of the input-field text taken in onActivityResult after an Instagram login, then
     * validated and routed again.
     */
    public String scrapeInsta = "";
    public String inputText = "";
    public ImageView rvGallery;
    /**
     * Receives the Instagram JSON that fetchInstagram requests. Each callback hides the progress
     * dialog that fetchInstagram showed before the call.
     */
    public DisposableObserver<JsonObject> mCallbackInstagram = new DisposableObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject response) {
            // Hidden before parsing, so the dialog closes even when the parsing below throws.
            Utils.hideProgressDialog(activity);
            try {
                Gson jsonParser = new Gson();
                String responseText = response.toString();
                // Parses the raw JSON into ResponseModel, using the type supplied by
                // ResponseModelToken.
                ResponseModel secondResponseModel = jsonParser.fromJson(responseText, new ResponseModelToken(this).getType());
                // Only the first item is read. A media_type of 1 is treated as an image and any
                // other value as a video. Null or empty items throw, and the catch below shows the
                // login dialog.
                boolean isVideo = secondResponseModel.getItems().get(0).getMedia_type() != 1;
                ImageVersionModel image_versions2 = secondResponseModel.getItems().get(0).getImage_versions2();
                ArrayList<VideoVersionModel> video_versions = secondResponseModel.getItems().get(0).getVideo_versions();
                // Downloads the first video version as "insta_<id>.mp4" into the Instagram folder,
                // then clears both the input field and url. A null or empty version list returns
                // with no download and no message.
                if (isVideo) {
                    if (video_versions != null && video_versions.size() > 0) {
                        Utils.startDownload(video_versions.get(0).getUrl(), Utils.RootDirectoryInsta, MainActivity.this, "insta_" + video_versions.get(0).getId() + ".mp4");
                        et_text.setText("");
                        url = "";
                        return;
                    }
                    return;
                }
                // Saves the first image candidate with a time-based name; if currentTimeMillis
                // returns 1234 the file is "insta_1234.png". This branch clears only the input
                // field.
                if (image_versions2 != null) {
                    ArrayList<CandidatesModel> candidates = image_versions2.getCandidates();
                    if (candidates != null && candidates.size() > 0) {
                        Utils.startDownload(candidates.get(0).getUrl(), Utils.RootDirectoryInsta, MainActivity.this, "insta_" + System.currentTimeMillis() + ".png");
                        et_text.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                showLoginDialog(MainActivity.this);
            }
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }

        @Override
        public void onError(Throwable th) {
            Utils.hideProgressDialog(activity);
            // A failed request also ends in the login dialog, so both network and server errors
            // lead the user to log in.
            showLoginDialog(MainActivity.this);

        }
    };

    public ImageView wpWeb;
    /**
     * checkPermissionAndOpen tests each entry and requests only the ones not yet granted.
     */
    public String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public ImageView twitterWeb;

    /**
     * Maps each home button to a request code: Instagram 101, WhatsApp 102, Facebook 104, gallery
     * 105 and Twitter 106. It is built with 2000 ms, the same value given to the submit and paste
     * listeners.
     */
    public ThrottledClickListener buttonClickListener = new ThrottledClickListener(2000L) {
        @Override
        public void onThrottledClick(View view) {
            switch (view.getId()) {
                case R.id.rvFB:
                    // Runtime permissions exist only from API 23 (M). Older devices open the
                    // screen directly, because their storage permissions are granted at install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionAndOpen(104);
                        break;
                    } else {
                        openFacebook();
                        break;
                    }
                case R.id.rvGallery:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionAndOpen(105);
                    } else {
                        openGallery();
                    }
                    break;
                case R.id.rvInsta:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionAndOpen(101);
                    } else {
                        openInstagram();
                    }
                    break;
                case R.id.rvTwitter:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionAndOpen(106);
                    } else {
                        openTwitter();
                    }
                    break;
                case R.id.rvWhatsApp:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionAndOpen(102);
                    } else {
                        openWhatsapp();
                    }
                    break;

            }
        }
    };

    /**
     * Builds the d_dialog layout with fixed login texts. The OK button goes to
     * MainLoginDialogClick, whose result is expected back through onActivityResult with request
     * code 100.
     */
    public static void showLoginDialog(final MainActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.d_dialog);
        // The dialog is cancelable, so back or a tap outside still closes it even though the
        // cancel button is hidden below.
        dialog.setCancelable(true);

        TextView descriptionText = dialog.findViewById(R.id.tv_description);
        descriptionText.setText("You have to login to Instagram in order to download some videos, Please login.");

        TextView tv_quit_learning = dialog.findViewById(R.id.tv_quit_learning);
        tv_quit_learning.setText("Login Instagram");

        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btncancel = dialog.findViewById(R.id.btn_cancel);
        btncancel.setAllCaps(false);
        btncancel.setVisibility(View.GONE);

        // The listener is attached even though the button is GONE, so making the button visible
        // again is enough to enable dismissal.
        btncancel.setOnClickListener(new MainDialogDismissClick(activity, dialog));

        Button btnok = dialog.findViewById(R.id.btn_ok);
        btnok.setText("Login");
        btnok.setAllCaps(false);
        btnok.setOnClickListener(new MainLoginDialogClick(activity, dialog));
    }

    public final void fetchInstagram(String url) {
        StringBuilder sb = new StringBuilder();
        String instagramUrl = "";
        try {
            URI uri = new URI(url);
            // Passing null as the query keeps scheme, authority, path and fragment but drops the
            // query, so tracking parameters never reach the request.
            URI cleanUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
            instagramUrl = cleanUri.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // URISyntaxException and similar errors are logged and reported with the invalid-URL
            // toast.
            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
        }
        sb.append(instagramUrl);
        sb.append("?__a=1");
        instagramUrl = sb.toString();

        // With no network the user only sees a toast. No progress dialog is shown, so none is left
        // waiting for a callback.
        if (!new Utils(activity).isNetworkAvailable()) {
            Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
        } else {
            // With a null api_service nothing happens at all, not even a toast.
            if (api_service != null) {
                Utils.showProgressDialog(activity);
                // Built from the stored user_id and session_id, each defaulting to "". With no
                // login stored the cookie reads "ds_user_id=; sessionid=".
                String cookie = "ds_user_id=" + SessionPrefs.getInstance(activity).preferences.getString("user_id", "") + "; " +
                        "sessionid=" + SessionPrefs.getInstance(activity).preferences.getString("session_id", "");
                api_service.callResult(mCallbackInstagram, instagramUrl, cookie);
            }
        }

    }

    /**
     * Only request code 100 with RESULT_OK is handled. The link still in the input field is
     * processed again only if the IsInstaLogin flag is set, and an invalid URL gets a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The try block covers the whole method, so any exception here, including one from the
        // extra read, is only logged.
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode != 100) {
                return;
            }
            if (resultCode == RESULT_OK) {
                intent.getStringExtra("key");
                if (SessionPrefs.getInstance(this.activity).preferences.getBoolean("IsInstaLogin", false)) {
                    // The link comes from the input field, not from the returned intent.
                    this.scrapeInsta = this.et_text.getText().toString();
                    if (!this.scrapeInsta.equals("")) {
                        // matches() needs the whole text to be a URL, so a link with surrounding
                        // words gets the toast. extractUrl, by contrast, finds a URL inside longer
                        // text.
                        if (!Patterns.WEB_URL.matcher(this.scrapeInsta).matches()) {
                            Utils.setToast(this.activity, getResources().getString(R.string.enter_valid_url));
                        } else {
                            // Sends the link back through the substring dispatch, so an Instagram
                            // link reaches handleInstagram and fetchInstagram again, this time
                            // with the new session values.
                            handleLink(this.scrapeInsta);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With adMode 0 the back press is handled directly. Otherwise adOnBack chooses between the
     * back ad and the default back action.
     */
    @Override
    public void onBackPressed() {
        if (AdsManager.adMode != 0) {
            if (AdsManager.settings.adOnBack) {
                // The ad path takes over the back action; the wrapper receives this activity.
                launchWithAdCallback(new AdRequestWrapper(MainActivity.this));
            } else {
                // Runs any registered back callbacks, otherwise the default back behaviour, which
                // normally finishes the activity.
                getOnBackPressedDispatcher().onBackPressed();
            }

        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_main);
        loadNativeAd();

        et_text = findViewById(R.id.et_text);
        btn_login = findViewById(R.id.login_btn1);
        rvGallery = findViewById(R.id.rvGallery);
        fbWeb = findViewById(R.id.rvFB);
        instaWeb = findViewById(R.id.rvInsta);
        twitterWeb = findViewById(R.id.rvTwitter);
        wpWeb = findViewById(R.id.rvWhatsApp);
        pasteText = findViewById(R.id.tv_paste);

        // From API 30 (R) the WhatsApp button is INVISIBLE. It keeps its space in the layout, and
        // its click listener is still set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wpWeb.setVisibility(View.INVISIBLE);
        }

        // Assigned before the API service, folder setup and clipboard calls, which all use
        // activity.
        activity = this;
        api_service = CommonClassForAPI.getInstance(MainActivity.this);
        Utils.createFileFolder();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Every extras key is read as a String and passed to handleIntentLink. Values that are not
        // Strings come back null from getString, and the contains call on null throws inside
        // handleIntentLink, where the exception is caught and logged. A notification tap arrives
        // here with key "Notification", so its text is routed while sharedText is reset to "".
        if (activity.getIntent().getExtras() != null) {
            for (String str : activity.getIntent().getExtras().keySet()) {
                this.extra = str;
                String string = activity.getIntent().getExtras().getString(this.extra);
                if (extra.equals("android.intent.extra.TEXT")) {
                    String sharedExtra = activity.getIntent().getExtras().getString(this.extra);
                    this.sharedText = sharedExtra;
                    // Keeps only the first URL from the shared text. Because each iteration resets
                    // sharedText, a screen opened later, after a permission prompt, receives the
                    // value left by the last key.
                    this.sharedText = extractUrl(sharedExtra);
                } else {
                    this.sharedText = "";
                }
                // If permissions are already granted the site screen opens inside this loop, with
                // the sharedText of this iteration.
                handleIntentLink(string);

            }
        }

        if (clipboard != null) {
            // Copy events are handled by MainClipboardListener while the activity lives.
            clipboard.addPrimaryClipChangedListener(clipListener = new MainClipboardListener(this));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Code 0 asks for missing storage permissions at launch. When they are already granted
            // it falls through checkPermissionAndOpen to the final branch and opens nothing, and a
            // permission result with code 0 is ignored.
            checkPermissionAndOpen(0);
        }
        instaWeb.setOnClickListener(buttonClickListener);
        wpWeb.setOnClickListener(buttonClickListener);
        fbWeb.setOnClickListener(buttonClickListener);
        twitterWeb.setOnClickListener(buttonClickListener);
        rvGallery.setOnClickListener(buttonClickListener);
        // Submit and paste taps are handled by separate listener classes, each given the same 2000
        // value.
        btn_login.setOnClickListener(new MainActivityUrlSubmitClick(this, 2000L));
        pasteText.setOnClickListener(new MainPasteClickListener(this, 2000L));
        // The sponsored-apps screen also opens through launchWithAd.
        findViewById(R.id.tvSponsoredApps).setOnClickListener(view -> launchWithAd(new Intent(activity, LocalAdsActivity.class)));

        Utils.createFileFolder();
        // Runs last so the input field is filled after all views are bound.
        checkClipboard();
    }

    /**
     * Posts a notification only when the text contains one of the listed substrings; other text
     * posts nothing. The fixed id 1 means each new notification replaces the last one.
     */
    public void showNotification(String str) {
        if (str.contains("instagram.com") || str.contains("facebook.com") || str.contains("fb") || str.contains("tiktok.com") || str.contains("twitter.com") || str.contains("likee") || str.contains("sharechat") || str.contains("roposo") || str.contains("snackvideo") || str.contains("sck.io") || str.contains("chingari") || str.contains("myjosh") || str.contains("mitron")) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Finishes activities above an existing MainActivity instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", str);
            // The intent can be sent only once; the newest copied text replaces the extra of one not
            // yet sent.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. Both the id and the name are app_name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists adds no duplicate, so calling this
                // for every copy is harmless.
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            builder.setColor(getResources().getColor(R.color.black));
            Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_round);
            builder.setLargeIcon(decodeResource);
            // Sound, vibration and lights, which also sets FLAG_SHOW_LIGHTS.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("Copied text");
            builder.setContentText(str);
            builder.setChannelId(getResources().getString(R.string.app_name));
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_HIGH_PRIORITY;
            notificationManager.notify(1, notification);
        }
    }

    public static String extractUrl(String str) {
        Matcher matcher = Patterns.WEB_URL.matcher(str);
        while (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public final void handleInstagram() {
        try {
            // Ensures the download folders exist before the observer saves a file.
            Utils.createFileFolder();
            if (new URL(et_text.getText().toString()).getHost().equals("www.instagram.com")) {

                fetchInstagram(et_text.getText().toString());
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Puts a supported link from the clipboard into the input field.
    public final void checkClipboard() {
        try {
            // Cleared first, so the field ends empty when the clip is missing, has no match or
            // throws.
            this.et_text.setText("");
            if (clipboard.hasPrimaryClip()) {
                // For plain-text clips this branch returns either way, so the second check runs
                // only for clips of another MIME type, such as HTML text.
                if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    // Only the first clip item is examined. An item with null text throws, and the
                    // empty catch leaves the field empty.
                    ClipData.Item itemAt = clipboard.getPrimaryClip().getItemAt(0);
                    if (itemAt.getText().toString().contains("likee") || itemAt.getText().toString().contains("instagram.com") || itemAt.getText().toString().contains("facebook.com") || itemAt.getText().toString().contains("fb") || itemAt.getText().toString().contains("twitter.com") || itemAt.getText().toString().contains("likee") || itemAt.getText().toString().contains("sharechat") || itemAt.getText().toString().contains("roposo") || itemAt.getText().toString().contains("snackvideo") || itemAt.getText().toString().contains("sck.io") || itemAt.getText().toString().contains("chingari") || itemAt.getText().toString().contains("myjosh") || itemAt.getText().toString().contains("mitron") || itemAt.getText().toString().contains("tiktok") || itemAt.getText().toString().contains("moj") || itemAt.getText().toString().contains("mxtaka")) {
                        et_text.setText(itemAt.getText().toString());
                        return;
                    }
                    return;
                }
                if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("likee") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("facebook.com") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("fb") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("likee") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("sharechat") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("roposo") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("snackvideo") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("sck.io") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("chingari") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("mitron") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("tiktok") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("moj") || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("mxtaka")) {
                    et_text.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first matching substring wins, so order matters. "josh" is tested before "moj", so a
     * link containing "mojosh" goes to handleJosh. A link that matches nothing does nothing, and
     * exceptions are only logged.
     */
    public void handleLink(String str) {
        try {
            // Facebook is checked first and by "facebook", "fb.watch" or "fb.gg", narrower than
            // the bare "fb" used elsewhere.
            if (str.contains("facebook") || str.contains("fb.watch") || str.contains("fb.gg")) {
                handleFacebook();
            } else if (str.contains("likee")) {
                handleLikee();
            } else if (str.contains("instagram.com")) {
                handleInstagram();
            } else if (str.contains("twitter.com")) {
                handleTwitter();
            } else if (str.contains("sharechat")) {
                handleSharechat();
            } else if (str.contains("roposo")) {
                handleRoposo();
            } else if (str.contains("snackvideo") || str.contains("sck.io")) {
                handleSnackVideo();
            } else if (str.contains("josh")) {
                handleJosh();
            } else if (str.contains("chingari")) {
                handleChingari();
            } else if (str.contains("mitron")) {
                handleMitron();
            } else if (str.contains("moj")) {
                handleMoj();
            } else if (str.contains("mxtakatak")) {
                handleMxtakatak();
            } else if (str.contains("tiktok")) {
                handleTiktok();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each site opener passes sharedText as "CopyIntent" and starts the screen through
     * launchWithAd, so an ad may run first.
     */
    public void openChingari() {
        Intent intent = new Intent(activity, ChingariActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openFacebook() {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    /**
     * The gallery gets no extra, because it only lists downloads already saved.
     */
    public void openGallery() {
        Intent intent = new Intent(activity, Download_GalleryActivity.class);
        launchWithAd(intent);
    }

    public void openInstagram() {
        Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openJosh() {
        Intent intent = new Intent(activity, JoshActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openLikee() {
        Intent intent = new Intent(activity, LikeeActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openMxtakatak() {
        Intent intent = new Intent(activity, MXTakaTakActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openMitron() {
        Intent intent = new Intent(activity, MitronActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openMoj() {
        Intent intent = new Intent(activity, MojActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openRoposo() {
        Intent intent = new Intent(activity, RoposoActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openSharechat() {
        Intent intent = new Intent(activity, ShareChatActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openSnackVideo() {
        Intent intent = new Intent(activity, SnackVideoActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    /**
     * Maps the first matching substring to a request code: likee 100, instagram.com 101,
     * facebook.com or fb 104, tiktok.com 103, twitter.com 106, sharechat 107, roposo 108,
     * snackvideo or sck.io 109, josh 110, chingari 111, mitron 112, mxtakatak 113, moj 114. Null
     * text throws and is caught. Text matching nothing opens nothing.
     */
    public final void handleIntentLink(String text) {
        try {
            if (text.contains("likee")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(100);
                } else {
                    openLikee();
                }
            } else if (text.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(101);
                } else {
                    openInstagram();
                }
            } else if (text.contains("facebook.com") || text.contains("fb")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(104);
                } else {
                    openFacebook();
                }
            } else if (text.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(103);
                } else {
                    openTiktok();
                }
            } else if (text.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(106);
                } else {
                    openTwitter();
                }
            } else if (text.contains("sharechat")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(107);
                } else {
                    openSharechat();
                }
            } else if (text.contains("roposo")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(108);
                } else {
                    openRoposo();
                }
            } else if (text.contains("snackvideo") || text.contains("sck.io")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(109);
                } else {
                    openSnackVideo();
                }
            } else if (text.contains("josh")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(110);
                } else {
                    openJosh();
                }
            } else if (text.contains("chingari")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(111);
                } else {
                    openChingari();
                }
            } else if (text.contains("mitron")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(112);
                } else {
                    openMitron();
                }
            } else if (text.contains("mxtakatak")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(113);
                } else {
                    openMxtakatak();
                }
            } else if (text.contains("moj")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionAndOpen(114);
                } else {
                    openMoj();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openTiktok() {
        Intent intent = new Intent(activity, TikTokActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    public void openTwitter() {
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        launchWithAd(intent);
    }

    /**
     * WhatsApp gets no "CopyIntent" extra, unlike the link-based screens.
     */
    public void openWhatsapp() {
        Intent intent = new Intent(activity, WhatsappActivity.class);
        launchWithAd(intent);
    }

    // Opens the screen for the request code once storage permission is granted.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A screen opens only if the first permission is granted. Only the first permission's result
        // is checked, and an empty result array opens nothing. Codes 0 and any code not listed are
        // ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The nested checks test one code at a time. For code 106, the tests for 100 through 105
        // pass and 106's fails, so Twitter opens if the first result is granted. The mapping
        // matches the one in checkPermissionAndOpen.
        if (requestCode != 100) {
            if (requestCode != 101) {
                if (requestCode != 102) {
                    if (requestCode != 103) {
                        if (requestCode != 104) {
                            if (requestCode != 105) {
                                if (requestCode != 106) {
                                    if (requestCode != 107) {
                                        if (requestCode != 108) {
                                            if (requestCode != 109) {
                                                if (requestCode != 110) {
                                                    if (requestCode != 111) {
                                                        if (requestCode != 112) {
                                                            if (requestCode != 113) {
                                                                if (requestCode == 114 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                                    openMoj();
                                                                }
                                                            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                                openMxtakatak();
                                                            }
                                                        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                            openMitron();
                                                        }
                                                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                        openChingari();
                                                    }
                                                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                    openJosh();
                                                }
                                            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                                openSnackVideo();
                                            }
                                        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                            openRoposo();
                                        }
                                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                        openSharechat();
                                    }
                                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                    openTwitter();
                                }
                            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                openGallery();
                            }
                        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            openFacebook();
                        }
                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openTiktok();
                    }
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openWhatsapp();
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openLikee();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigned on each resume, so activity and clipboard point to this instance again.
        activity = this;
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs on every return to the screen, so any text typed before leaving is replaced by a
        // matching clipboard link or cleared.
        checkClipboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate, so copy events no longer reach a destroyed
        // activity.
        clipboard.removePrimaryClipChangedListener(clipListener);
    }

    // Requests the storage permissions still missing; when all are granted, opens the screen for the request code.
    public final boolean checkPermissionAndOpen(int i) {
        // Collects only the storage permissions not yet granted, in the order of
        // storagePermissions.
        ArrayList arrayList = new ArrayList();
        for (String str : storagePermissions) {
            if (ContextCompat.checkSelfPermission(activity, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            String[] strArr = new String[arrayList.size()];
            arrayList.toArray(strArr);
            // Returns false once the request is sent. The screen opens later, in
            // onRequestPermissionsResult, under the same code.
            ActivityCompat.requestPermissions(activity, strArr, i);
            return false;
        } else if (i == 100) {
            openLikee();
            return true;
        } else if (i == 101) {
            openInstagram();
            return true;
        } else if (i == 102) {
            openWhatsapp();
            return true;
        } else if (i == 103) {
            openTiktok();
            return true;
        } else if (i == 104) {
            openFacebook();
            return true;
        } else if (i == 105) {
            openGallery();
            return true;
        } else if (i == 106) {
            openTwitter();
            return true;
        } else if (i == 107) {
            openSharechat();
            return true;
        } else if (i == 108) {
            openRoposo();
            return true;
        } else if (i == 109) {
            openSnackVideo();
            return true;
        } else if (i == 110) {
            openJosh();
            return true;
        } else if (i == 111) {
            openChingari();
            return true;
        } else if (i == 112) {
            openMitron();
            return true;
        } else if (i == 113) {
            openMxtakatak();
            return true;
        } else if (i != 114) {
            return true;
        } else {
            openMoj();
            return true;
        }
    }

}
