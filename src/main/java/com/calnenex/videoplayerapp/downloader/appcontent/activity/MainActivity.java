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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.CPU;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.appcontent.model.ResponseModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TiktokModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TwitterResponse;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TwitterResponseModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.CandidatesModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ImageVersionModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ItemModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.VideoVersionModel;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import receiver.ConnectivityReceiver;

import app.adui.ThrottledClickListener;
import app.listeners2.MainActivityClickAction;
import app.listeners2.MainActivityUrlSubmitClick;
import app.listeners2.MainClipboardListener;
import app.listeners2.MainDialogDismissClick;
import app.listeners2.MainLoginDialogClick;

import l9.p_2;
import lc.a_2;
import prefs.SessionPrefs;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class MainActivity extends SplashActivity2 {
    public static final int NO_REQUEST = 0;
    public TextView btn_login;
    public ImageView fbWeb;
    public TextView pasteText;
    public EditText et_text;
    public ImageView instaWeb;
    public MainActivity activity;
    public ClipboardManager clp;
    public String extra = "";
    public String sharedText = "";
    public String url;
    public String scrapeInsta = "";
    public ImageView rvGallery;
    public CommonClassForAPI api_service;
    /**
     * Only the first item of the response is used. Any exception, including an empty item list or
     * a parse failure, shows the login dialog instead of a toast.
     */
    public a_2<p_2> mCallbackInstagram = new a_2<p_2>() {
        @Override
        public void onNext(p_2 response) {
            Utils.hideProgressDialog(activity);
            try {
                l9.h_2 jsonParser = new l9.h_2();
                String responseText = response.toString();
                ResponseModel secondResponseModel = (ResponseModel) jsonParser.b(responseText, new ResponseModelToken(this).b);
                secondResponseModel.toString();
                // Media type 1 is handled as an image; every other value is handled as a video.
                boolean isVideo = secondResponseModel.getItems().get(0).getMedia_type() != 1;
                ImageVersionModel image_versions2 = secondResponseModel.getItems().get(0).getImage_versions2();
                ArrayList<VideoVersionModel> video_versions = secondResponseModel.getItems().get(0).getVideo_versions();
                if (isVideo) {
                    // A video item with no versions returns without a message and leaves the input
                    // field filled.
                    if (video_versions != null && video_versions.size() > 0) {
                        // The first video version is used, and its id forms the file name, so the
                        // same post always yields the same name.
                        Utils.startDownload(video_versions.get(0).getUrl(), Utils.RootDirectoryInsta, MainActivity.this, "insta_" + video_versions.get(0).getId() + ".mp4");
                        et_text.setText("");
                        url = "";
                        return;
                    }
                    return;
                }
                if (image_versions2 != null) {
                    ArrayList<CandidatesModel> candidates = image_versions2.getCandidates();
                    if (candidates != null && candidates.size() > 0) {
                        // The first image candidate is used. Its name comes from the current time,
                        // so repeated downloads do not share a name.
                        Utils.startDownload(candidates.get(0).getUrl(), Utils.RootDirectoryInsta, MainActivity.this, "insta_" + System.currentTimeMillis() + ".png");
                        et_text.setText("");
                    }
                }
            } catch (Exception e10) {
                e10.printStackTrace();
                showLoginDialog(MainActivity.this);
            }
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }

        @Override
        public void onError(Throwable th) {
            showLoginDialog(MainActivity.this);

        }
    };

    /**
     * A download starts only when responsecode is the string "200". Any other code ends silently
     * after the progress dialog is hidden. A null code or null data throws and is only logged.
     */
    public a_2<TiktokModel> mojCallback = new a_2<TiktokModel>() {
        @Override
        public void onNext(TiktokModel tiktokModel) {
            Utils.hideProgressDialog(activity);
            try {
                if (tiktokModel.getResponsecode().equals("200")) {
                    Utils.startDownload(tiktokModel.getData().getMainvideo(), "/Video Downloader/Moj/", activity
                            , "moj_" + System.currentTimeMillis() + ".mp4");
                    et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }
    };

    /**
     * This callback has the same rules as mojCallback; only the folder and the "MX_" prefix
     * differ.
     */
    public a_2<TiktokModel> mxtakatakCallback = new a_2<TiktokModel>() {
        @Override
        public void onNext(TiktokModel tiktokModel) {
            Utils.hideProgressDialog(activity);
            try {
                if (tiktokModel.getResponsecode().equals("200")) {
                    Utils.startDownload(tiktokModel.getData().getMainvideo(), "/Video Downloader/Mxtakatak/", activity
                            , "MX_" + System.currentTimeMillis() + ".mp4");
                    et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }
    };

    /**
     * The first entry decides the type. An image takes the first URL, while a video takes the URL
     * of the last entry in the list. An empty list throws and shows the no_media_on_tweet toast.
     */
    public a_2<TwitterResponse> twitterCallback = new a_2<TwitterResponse>() {
        @Override
        public void onNext(TwitterResponse twitterResponse) {
            Utils.hideProgressDialog(activity);
            try {
                url = twitterResponse.getVideos().get(0).getUrl();

                if (twitterResponse.getVideos().get(0).getType().equals("image")) {
                    Utils.startDownload(url, Utils.RootDirectoryTwitter, activity,
                            buildFileName(url, "image"));
                    et_text.setText("");
                } else {
                    url = twitterResponse.getVideos().get(twitterResponse.getVideos().size() - 1).getUrl();
                    Utils.startDownload(url, Utils.RootDirectoryTwitter, activity,
                            buildFileName(url, "mp4"));
                    et_text.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                Utils.setToast(activity, getResources().getString(R.string.no_media_on_tweet));
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }
    };


    public ImageView wpWeb;
    /**
     * A literal space is required after "window.data", then optional spaces around "=". The lazy
     * {.+?} followed by ";" stops at the first "};" on the same line, since "." does not match a
     * newline. For window.data = {"a":1}; the whole match is returned.
     */
    public Pattern dataPattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");
    public String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Any failed lookup, or an empty main_mv_urls list, ends in the no_media_on_snackvideo toast.
     */
    public a_2<p_2> snackVideo = new a_2<p_2>() {
        @Override
        public void onNext(p_2 response) {
            Utils.hideProgressDialog(activity);
            try {
                url = response.j("photo").g().j("main_mv_urls").e().t.get(0).g().j("url").i();
                Utils.startDownload(url, Utils.RootDirectorySnackVideo, activity, "snackvideo_" + System.currentTimeMillis() + ".mp4");
                url = "";
                et_text.setText("");
            } catch (Exception e) {
                e.printStackTrace();
                Utils.setToast(activity, getResources().getString(R.string.no_media_on_snackvideo));
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }
    };

    /**
     * This callback has the same rules as mojCallback, using RootDirectoryTikTok and the "tiktok_"
     * prefix.
     */
    public a_2<TiktokModel> tiktokCallback = new a_2<TiktokModel>() {
        @Override
        public void onNext(TiktokModel tiktokModel) {
            Utils.hideProgressDialog(activity);
            try {
                if (tiktokModel.getResponsecode().equals("200")) {
                    Utils.startDownload(tiktokModel.getData().getMainvideo(), Utils.RootDirectoryTikTok, activity
                            , "tiktok_" + System.currentTimeMillis() + ".mp4");
                    et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }
    };
    public ImageView twitterWeb;

    /**
     * Every scraping task follows the same pattern. The page is fetched off the main thread, and
     * onPostExecute hides the progress dialog before parsing, so it closes even when parsing
     * fails.
     */
    public class ChingariTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public ChingariTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                // A failed fetch is only logged; doc stays null and onPostExecute receives null.
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                // The last matching meta tag is used when the page has several. A page without one
                // makes last() null, and that ends in the catch.
                MainActivity.this.url = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                // An empty content attribute skips the download and leaves the input field as it
                // is.
                if (!MainActivity.this.url.equals("")) {
                    Utils.startDownload(MainActivity.this.url, "/Video Downloader/Chingari/", activity, "chingari_" + System.currentTimeMillis() + ".mp4");
                    MainActivity.this.url = "";
                    MainActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class FacebookTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public FacebookTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        /**
         * Only NullPointerException is caught at this level. That covers both a failed fetch (null
         * document) and a page without an og:video tag.
         */
        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                MainActivity.this.url = document.select("meta[property=\"og:video\"]").last().attr("content");
                if (!MainActivity.this.url.equals("")) {
                    try {
                        // The file name is the last segment of the video URL's path (see
                        // extractFileName), not a timestamp as for the other services.
                        Utils.startDownload(MainActivity.this.url, Utils.RootDirectoryFacebook, activity, extractFileName(MainActivity.this.url));
                        MainActivity.this.url = "";
                        et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public class JoshTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public JoshTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                // The __NEXT_DATA__ script holds JSON. The video is read from
                // props.pageProps.detail.data.mp4_url, and any missing key throws into the catch.
                String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                if (!html.equals("")) {
                    MainActivity.this.url = String.valueOf(new JSONObject(html).getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url"));
                    Utils.startDownload(MainActivity.this.url, "/Video Downloader/Josh/", activity, "josh_" + System.currentTimeMillis() + ".mp4");
                    MainActivity.this.url = "";
                    MainActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class LikeeTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public LikeeTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                Matcher matcher = dataPattern.matcher(document.toString());
                String jason = "";
                // Every match overwrites jason, so the last one on the page wins. If nothing
                // matches, jason stays "" and the JSON parse below throws into the outer catch.
                while (matcher.find()) {
                    jason = matcher.group().replaceFirst("window.data = ", "").replace(";", "");
                }
                // Every "_4" in the URL is removed; "v_4.mp4" becomes "v.mp4".
                url = new JSONObject(jason).getString("video_url").replace("_4", "");
                if (!url.equals("")) {
                    try {
                        // Likee links are not downloaded from here; this step always fails and is logged
                        throw new NullPointerException();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public class MitronTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public MitronTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                if (!html.equals("")) {
                    // The path for Mitron is props.pageProps.video.videoUrl.
                    MainActivity.this.url = String.valueOf(new JSONObject(html).getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").getString("videoUrl"));
                    Utils.startDownload(MainActivity.this.url, "/Video Downloader/Mitron/", activity, "mitron_" + System.currentTimeMillis() + ".mp4");
                    MainActivity.this.url = "";
                    MainActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class RoposoTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public RoposoTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                // Both og:video and og:video:url must be present. If either is missing, last()
                // gives null, and the NullPointerException ends the task in the catch below. Only
                // the og:video:url value is used.
                MainActivity.this.url = document.select("meta[property=\"og:video\"]").last().attr("content");
                MainActivity.this.url = document.select("meta[property=\"og:video:url\"]").last().attr("content");
                if (!MainActivity.this.url.equals("")) {
                    try {
                        Utils.startDownload(MainActivity.this.url, Utils.RootDirectoryRoposo, activity, "roposo_" + System.currentTimeMillis() + ".mp4");
                        MainActivity.this.url = "";
                        MainActivity.this.et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public class ShareChatTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public ShareChatTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                MainActivity.this.url = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                if (!MainActivity.this.url.equals("")) {
                    try {
                        Utils.startDownload(MainActivity.this.url, Utils.RootDirectoryShareChat, activity, "sharechat_" + System.currentTimeMillis() + ".mp4");
                        MainActivity.this.url = "";
                        MainActivity.this.et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public class SnackVideoTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public SnackVideoTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Document doInBackground(String... strArr) {
            try {
                this.doc = Jsoup.connect(strArr[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.doc;
        }

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                Iterator<Element> it = document.select("script").iterator();
                String jsonString = "";
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String data = it.next().data();
                    if (data.contains("window.__INITIAL_STATE__")) {
                        // The JSON runs from the first "{" to the first "};", and the dropped
                        // closing brace is added back. For {"a":{"b":1}}; the substring is
                        // {"a":{"b":1} and the result is {"a":{"b":1}}. Only the first script
                        // containing the marker is used.
                        jsonString = data.substring(data.indexOf("{"), data.indexOf("};")) + "}";
                        break;
                    }
                }
                if (!jsonString.equals("")) {
                    try {
                        JSONObject json = new JSONObject(jsonString);
                        MainActivity.this.url = json.getJSONObject("sharePhoto").getString("mp4Url");
                        // The download is started through the share request built from shortUrl,
                        // and url is cleared right after.
                        handleSnackVideoShare(json.getString("shortUrl"));
                        MainActivity.this.url = "";
                        MainActivity.this.et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Taps within 2000 ms of the last one are ignored. On API 23 and above each tile passes
     * through checkPermissionAndOpen with its request code: 101 Instagram, 102 WhatsApp, 104
     * Facebook, 105 Gallery and 106 Twitter.
     */
    public ThrottledClickListener buttonClickListener = new ThrottledClickListener(2000L) {
        @Override
        public void onThrottledClick(View view) {
            switch (view.getId()) {
                case R.id.rvFB:
                    // Runtime permissions start with API 23, so older versions open the screen
                    // directly.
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
     * The cancel button is hidden, so the dialog closes through the Login button or by being
     * cancelled, which setCancelable(true) allows.
     */
    public static void showLoginDialog(final MainActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.d_dialog);
        dialog.setCancelable(true);

        TextView tv_des_edit = dialog.findViewById(R.id.tv_description);
        tv_des_edit.setText("You have to login to Instagram in order to download some videos, Please login.");

        TextView tv_quit_learning = dialog.findViewById(R.id.tv_quit_learning);
        tv_quit_learning.setText("Login Instagram");

        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btncancel = dialog.findViewById(R.id.btn_cancel);
        btncancel.setAllCaps(false);
        btncancel.setVisibility(View.GONE);

        btncancel.setOnClickListener(new MainDialogDismissClick(activity, dialog));

        Button btnok = dialog.findViewById(R.id.btn_ok);
        btnok.setText("Login");
        btnok.setAllCaps(false);
        btnok.setOnClickListener(new MainLoginDialogClick(activity, dialog));
    }

    /**
     * A match on "mxtakatak" in the trimmed text sends that text as-is to callTiktokVideo, and the
     * result arrives in mxtakatakCallback.
     */
    public final void handleMxtakatak() {
        try {
            Utils.createFileFolder();

            if (et_text.getText().toString().trim().contains("mxtakatak")) {

                Utils.showProgressDialog(activity);
                String dd = et_text.getText().toString().trim();
                try {
                    if (!new Utils(activity).isNetworkAvailable()) {
                        Utils.setToast(activity, "No Internet Connection");
                    } else {
                        if (api_service != null) {
                            api_service.callTiktokVideo(mxtakatakCallback, dd);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                Utils.setToast(activity, "Enter Valid Url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleMoj() {
        try {
            Utils.createFileFolder();

            if (et_text.getText().toString().trim().contains("moj")) {

                Utils.showProgressDialog(activity);
                String dd = et_text.getText().toString().trim();
                try {
                    if (!new Utils(activity).isNetworkAvailable()) {
                        Utils.setToast(activity, "No Internet Connection");
                    } else {
                        if (api_service != null) {
                            api_service.callTiktokVideo(mojCallback, dd);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                Utils.setToast(activity, "Enter Valid Url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike Moj and MX, the text is neither trimmed for the check nor before sending.
     */
    public final void handleTiktok() {
        try {
            Utils.createFileFolder();

            if (et_text.getText().toString().contains("tiktok")) {

                Utils.showProgressDialog(activity);
                String dd = et_text.getText().toString();
                try {
                    if (!new Utils(activity).isNetworkAvailable()) {
                        Utils.setToast(activity, "No Internet Connection");
                    } else {
                        if (api_service != null) {
                            api_service.callTiktokVideo(tiktokCallback, dd);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


            } else {
                Utils.setToast(activity, "Enter Valid Url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleTwitter() {
        try {
            Utils.createFileFolder();
            URL url2 = new URL(et_text.getText().toString());
            if (url2.getHost().contains("twitter.com")) {
                String trim = et_text.getText().toString();
                Long valueOf = null;
                try {
                    valueOf = Long.parseLong(trim.split("\\/")[5].split("\\?")[0]);
                } catch (Exception e) {
                }
                // With no parsable id the method ends without a toast or progress dialog.
                if (valueOf != null) {
                    fetchTwitterMedia(String.valueOf(valueOf));
                }

            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchInstagram(String url) {
        StringBuilder sb = new StringBuilder();
        String url_insta = "";
        try {
            URI uri1 = new URI(url);
            URI uri2 = new URI(uri1.getScheme(), uri1.getAuthority(), uri1.getPath(), (String) null, uri1.getFragment());
            url_insta = uri2.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
        }
        sb.append(url_insta);
        sb.append("?__a=1");
        url_insta = sb.toString();

        if (!new Utils(activity).isNetworkAvailable()) {
            Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
        } else {
            if (api_service != null) {
                Utils.showProgressDialog(activity);
                // The cookie is "ds_user_id=<user_id>; sessionid=<session_id>" from SessionPrefs.
                // Before a login both values are empty strings.
                String Str_Cookie = "ds_user_id=" + SessionPrefs.getInstance(activity).preferences.getString("user_id", "") + "; " +
                        "sessionid=" + SessionPrefs.getInstance(activity).preferences.getString("session_id", "");
                api_service.callResult(mCallbackInstagram, url_insta, Str_Cookie);
            }
        }

    }

    /**
     * Only request code 100 with RESULT_OK (-1) is handled. The link still in the input field is
     * processed again only if the IsInstaLogin flag is set, and an invalid URL gets a toast.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            if (i != 100) {
                return;
            }
            if (i2 == -1) {
                intent.getStringExtra("key");
                if (Boolean.valueOf(SessionPrefs.getInstance(this.activity).preferences.getBoolean("IsInstaLogin", false)).booleanValue()) {
                    this.scrapeInsta = this.et_text.getText().toString();
                    if (!this.scrapeInsta.equals("")) {
                        if (!Patterns.WEB_URL.matcher(this.scrapeInsta).matches()) {
                            Utils.setToast(this.activity, getResources().getString(R.string.enter_valid_url));
                        } else {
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
     * back ad and y.b().
     */
    @Override
    public void onBackPressed() {
        if (AdsManager.adMode != 0) {
            if (AdsManager.appControlResponse.adOnBack) {
                showBackAd(new ConnectivityReceiver(MainActivity.this));
            } else {
                y.b();
            }


        } else {
            handleBackPress();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setupAds();

        LinearLayout lnr_download = (LinearLayout) findViewById(R.id.RLDownloadLayout);
        RelativeLayout rl_topText = (RelativeLayout) findViewById(R.id.RLTopLayout);
        et_text = (EditText) findViewById(R.id.et_text);
        LinearLayout lnr_main = (LinearLayout) findViewById(R.id.lnr_main);
        btn_login = findViewById(R.id.login_btn1);
        rvGallery = findViewById(R.id.rvGallery);
        fbWeb = findViewById(R.id.rvFB);
        instaWeb = findViewById(R.id.rvInsta);
        twitterWeb = findViewById(R.id.rvTwitter);
        wpWeb = findViewById(R.id.rvWhatsApp);
        pasteText = findViewById(R.id.tv_paste);

        // On API 30 and above the WhatsApp tile is hidden with INVISIBLE, which keeps its space in
        // the layout, unlike GONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wpWeb.setVisibility(View.INVISIBLE);
        }

        // activity must be set before the calls below and the callbacks, which all pass it on.
        activity = this;
        api_service = CommonClassForAPI.getInstance(MainActivity.this);
        activity.getSharedPreferences("AppLangPref", 0).edit();
        Utils.createFileFolder();
        clp = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each key of the launching intent's extras is passed to handleIntentLink, so several keys
        // can open several screens. A non-string extra gives null, and handleIntentLink then only
        // logs the exception.
        if (activity.getIntent().getExtras() != null) {
            for (String str : activity.getIntent().getExtras().keySet()) {
                this.extra = str;
                String string = activity.getIntent().getExtras().getString(this.extra);
                // Only EXTRA_TEXT fills sharedText, with the first URL found in it. Any later key
                // resets sharedText to "".
                if (extra.equals("android.intent.extra.TEXT")) {
                    String string2 = activity.getIntent().getExtras().getString(this.extra);
                    this.sharedText = string2;
                    this.sharedText = extractUrl(string2);
                } else {
                    this.sharedText = "";
                }
                handleIntentLink(string);

            }
        }

        if (clp != null) {
            clp.addPrimaryClipChangedListener(new MainClipboardListener(this));
        }
        // Code 0 asks for storage permissions on start without opening any screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndOpen(0);
        }
        instaWeb.setOnClickListener(buttonClickListener);
        wpWeb.setOnClickListener(buttonClickListener);
        fbWeb.setOnClickListener(buttonClickListener);
        twitterWeb.setOnClickListener(buttonClickListener);
        rvGallery.setOnClickListener(buttonClickListener);
        // Submit and paste ignore repeat taps within 2000 ms, the same as the service tiles.
        btn_login.setOnClickListener(new MainActivityUrlSubmitClick(this, 2000L));
        pasteText.setOnClickListener(new MainActivityClickAction(this, 2000L));


        Utils.createFileFolder();
        checkClipboard();
    }

    /**
     * A notification is posted only for text containing one of the service substrings. Tapping it
     * reopens MainActivity with the text in the "Notification" extra.
     */
    public void showNotification(String str) {
        if (str.contains("instagram.com") || str.contains("facebook.com") || str.contains("fb") || str.contains("tiktok.com") || str.contains("twitter.com") || str.contains("likee") || str.contains("sharechat") || str.contains("roposo") || str.contains("snackvideo") || str.contains("sck.io") || str.contains("chingari") || str.contains("myjosh") || str.contains("mitron")) {
            Intent intent = new Intent(activity, MainActivity.class);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, which finishes activities above an existing
            // MainActivity instead of stacking a new one.
            intent.addFlags(67108864);
            intent.putExtra("Notification", str);
            // 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 1073741824);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. Both the id and the name are app_name,
            // importance 4 is IMPORTANCE_HIGH, and lockscreen visibility 1 is public.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), 4);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(1);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            c0.l_2 builder = new c0.l_2(activity, getResources().getString(R.string.app_name));
            builder.e(16, true);
            builder.t.icon = R.mipmap.ic_launcher_round;
            builder.p = getResources().getColor(R.color.black);
            Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_round);
            builder.f(decodeResource);
            Notification notification = builder.t;
            // Defaults of -1 turn on sound, vibration and lights; flag 1 is FLAG_SHOW_LIGHTS.
            notification.defaults = -1;
            notification.flags |= 1;
            builder.k = 1;
            builder.d("Copied text");
            builder.c(str);
            builder.r = getResources().getString(R.string.app_name);
            builder.h = pendingIntent;
            builder.e(128, true);
            // The fixed id 1 means each new notification replaces the previous one.
            notificationManager.notify(1, builder.a());
        }
    }

    /**
     * Returns the first WEB_URL match, or "" when there is none; the loop never runs a second
     * time.
     */
    public static String extractUrl(String str) {
        Matcher matcher = Patterns.WEB_URL.matcher(str);
        while (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * The name is the last path segment, so a path of "/v/clip.mp4" gives "clip.mp4" and an empty
     * path gives "". Only a malformed URL falls back to the current time plus ".mp4".
     */
    public String extractFileName(String url) {
        try {
            return "" + new File(new URL(url).getPath()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    public final void handleFacebook() {
        try {
            Utils.createFileFolder();

            String url2 = et_text.getText().toString();
            if (url2.contains("facebook") || url2.contains("fb.watch") || url2.contains("fb.gg")) {

                Utils.showProgressDialog(activity);
                new FacebookTask().execute(new String[]{et_text.getText().toString()});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleInstagram() {
        try {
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

    public final void handleLikee() {
        try {
            Utils.createFileFolder();
            String url2 = et_text.getText().toString();
            if (url2.contains("likee")) {
                Utils.showProgressDialog(activity);

                new LikeeTask().execute(new String[]{url2});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A text that is not a URL throws MalformedURLException, which is only logged and gives no
     * toast; the same applies to the other host checks.
     */
    public final void handleRoposo() {
        try {
            Utils.createFileFolder();

            if (new URL(et_text.getText().toString()).getHost().contains("roposo")) {
                Utils.showProgressDialog(activity);

                new RoposoTask().execute(new String[]{et_text.getText().toString()});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleSharechat() {
        try {
            Utils.createFileFolder();

            if (new URL(et_text.getText().toString()).getHost().contains("sharechat")) {
                Utils.showProgressDialog(activity);
                new ShareChatTask().execute(new String[]{et_text.getText().toString()});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A full snackvideo host goes through page scraping. An sck.io short link skips scraping and
     * goes straight to the share request with the entered text.
     */
    public final void handleSnackVideo() {
        try {
            Utils.createFileFolder();
            String host = new URL(et_text.getText().toString()).getHost();
            if (host.contains("snackvideo")) {
                Utils.showProgressDialog(activity);
                new SnackVideoTask().execute(new String[]{et_text.getText().toString()});
            } else if (host.contains("sck.io")) {
                handleSnackVideoShare(et_text.getText().toString());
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
            // The field is cleared first, so a clipboard without a supported link leaves it empty.
            // Only the first clip item is read. A clip without text throws, and that is ignored.
            this.et_text.setText("");
            if (clp.hasPrimaryClip()) {
                if (clp.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    ClipData.Item itemAt = clp.getPrimaryClip().getItemAt(0);
                    // The "fb" substring accepts any text containing those two letters, not just
                    // Facebook links.
                    if (itemAt.getText().toString().contains("likee") || itemAt.getText().toString().contains("instagram.com") || itemAt.getText().toString().contains("facebook.com") || itemAt.getText().toString().contains("fb") || itemAt.getText().toString().contains("twitter.com") || itemAt.getText().toString().contains("likee") || itemAt.getText().toString().contains("sharechat") || itemAt.getText().toString().contains("roposo") || itemAt.getText().toString().contains("snackvideo") || itemAt.getText().toString().contains("sck.io") || itemAt.getText().toString().contains("chingari") || itemAt.getText().toString().contains("myjosh") || itemAt.getText().toString().contains("mitron") || itemAt.getText().toString().contains("tiktok") || itemAt.getText().toString().contains("moj") || itemAt.getText().toString().contains("mxtaka")) {
                        et_text.setText(itemAt.getText().toString());
                        return;
                    }
                    return;
                }
                // Clips that are not text/plain are checked against the same list of substrings.
                if (clp.getPrimaryClip().getItemAt(0).getText().toString().contains("likee") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("facebook.com") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("fb") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("likee") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("sharechat") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("roposo") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("snackvideo") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("sck.io") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("chingari") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("mitron") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("tiktok") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("moj") || clp.getPrimaryClip().getItemAt(0).getText().toString().contains("mxtaka")) {
                    et_text.setText(clp.getPrimaryClip().getItemAt(0).getText().toString());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The string only selects a handler; each handler reads et_text again rather than using str.
     * Order matters: "facebook" is tested before "likee" and "instagram.com", and "moj" before
     * "mxtakatak" and "tiktok". A text that passes the clipboard filter only through "fb" matches
     * no branch here and does nothing.
     */
    public void handleLink(String str) {
        try {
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
            } else if (str.contains("snackvideo")) {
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
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every service screen receives sharedText as "CopyIntent"; the gallery and WhatsApp screens
     * receive nothing.
     */
    public void openChingari() {
        Intent intent = new Intent(activity, ChingariActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openFacebook() {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openGallery() {
        Intent intent = new Intent(activity, Download_GalleryActivity.class);
        startActivityWithAd(intent);
    }

    public final void fetchTwitterMedia(String str) {
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
            } else {
                if (api_service != null) {
                    Utils.showProgressDialog(activity);
                    api_service.callTwitterApi(twitterCallback, "https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php", str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openInstagram() {
        Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openJosh() {
        Intent intent = new Intent(activity, JoshActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openLikee() {
        Intent intent = new Intent(activity, LikeeActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openMxtakatak() {
        Intent intent = new Intent(activity, MXTakaTakActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openMitron() {
        Intent intent = new Intent(activity, MitronActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openMoj() {
        Intent intent = new Intent(activity, MojActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openRoposo() {
        Intent intent = new Intent(activity, RoposoActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openSharechat() {
        Intent intent = new Intent(activity, ShareChatActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openSnackVideo() {
        Intent intent = new Intent(activity, SnackVideoActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    /**
     * Request codes: 100 Likee, 101 Instagram, 103 TikTok, 104 Facebook, 106 Twitter, 107
     * ShareChat, 108 Roposo, 109 SnackVideo, 110 Josh, 111 Chingari, 112 Mitron, 113 MX, 114 Moj.
     * They must match checkPermissionAndOpen and onRequestPermissionsResult. Here "fb" alone
     * selects Facebook, and "mxtakatak" is tested before "moj", unlike handleLink.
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
        startActivityWithAd(intent);
    }

    public void openTwitter() {
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivityWithAd(intent);
    }

    public void openWhatsapp() {
        Intent intent = new Intent(activity, WhatsappActivity.class);
        startActivityWithAd(intent);
    }

    // Opens the screen for the request code once storage permission is granted.
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // A screen opens only if the first grant result is 0. Only the first permission's result
        // is checked, and an empty result array opens nothing. Codes 0 and any code not listed are
        // ignored.
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 100) {
            if (i != 101) {
                if (i != 102) {
                    if (i != 103) {
                        if (i != 104) {
                            if (i != 105) {
                                if (i != 106) {
                                    if (i != 107) {
                                        if (i != 108) {
                                            if (i != 109) {
                                                if (i != 110) {
                                                    if (i != 111) {
                                                        if (i != 112) {
                                                            if (i != 113) {
                                                                if (i == 114 && iArr.length > 0 && iArr[0] == 0) {
                                                                    openMoj();
                                                                }
                                                            } else if (iArr.length > 0 && iArr[0] == 0) {
                                                                openMxtakatak();
                                                            }
                                                        } else if (iArr.length > 0 && iArr[0] == 0) {
                                                            openMitron();
                                                        }
                                                    } else if (iArr.length > 0 && iArr[0] == 0) {
                                                        openChingari();
                                                    }
                                                } else if (iArr.length > 0 && iArr[0] == 0) {
                                                    openJosh();
                                                }
                                            } else if (iArr.length > 0 && iArr[0] == 0) {
                                                openSnackVideo();
                                            }
                                        } else if (iArr.length > 0 && iArr[0] == 0) {
                                            openRoposo();
                                        }
                                    } else if (iArr.length > 0 && iArr[0] == 0) {
                                        openSharechat();
                                    }
                                } else if (iArr.length > 0 && iArr[0] == 0) {
                                    openTwitter();
                                }
                            } else if (iArr.length > 0 && iArr[0] == 0) {
                                openGallery();
                            }
                        } else if (iArr.length > 0 && iArr[0] == 0) {
                            openFacebook();
                        }
                    } else if (iArr.length > 0 && iArr[0] == 0) {
                        openTiktok();
                    }
                } else if (iArr.length > 0 && iArr[0] == 0) {
                    openWhatsapp();
                }
            } else if (iArr.length > 0 && iArr[0] == 0) {
                openInstagram();
            }
        } else if (iArr.length > 0 && iArr[0] == 0) {
            openLikee();
        }
    }

    /**
     * checkClipboard runs on every resume, so text typed before leaving is replaced by the
     * clipboard link or cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        this.clp = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        checkClipboard();
    }

    // Requests the storage permissions still missing; when all are granted, opens the screen for the request code.
    public final boolean checkPermissionAndOpen(int i) {
        ArrayList arrayList = new ArrayList();
        for (String str : storagePermissions) {
            // Any check result other than 0 counts as a missing permission.
            if (d0.a_2.a(activity, str) != 0) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            String[] strArr = new String[arrayList.size()];
            arrayList.toArray(strArr);
            // The request reuses the caller's code so that onRequestPermissionsResult can open the
            // same screen after the grant. Nothing opens now, and false is returned.
            c0.a_2.d(activity, strArr, i);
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

    public final void handleChingari() {
        try {
            Utils.createFileFolder();
            if (new URL(et_text.getText().toString()).getHost().contains("chingari")) {
                Utils.showProgressDialog(activity);
                new ChingariTask().execute(new String[]{et_text.getText().toString()});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches build the name from the last path segment. The type only picks the fallback
     * extension for a malformed URL: ".jpg" for "image", ".mp4" otherwise.
     */
    public String buildFileName(String url, String fileType) {
        String href;
        if (fileType.equals("image")) {
            try {
                href = "" + new File(new URL(url).getPath()).getName();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                href = System.currentTimeMillis() + ".jpg";
            }
        } else {
            try {
                href = "" + new File(new URL(url).getPath()).getName();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                href = System.currentTimeMillis() + ".mp4";
            }
        }
        return href;
    }


    public final void handleJosh() {
        try {
            Utils.createFileFolder();
            if (new URL(et_text.getText().toString()).getHost().contains("myjosh")) {
                Utils.showProgressDialog(activity);
                new JoshTask().execute(new String[]{et_text.getText().toString()});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleMitron() {
        try {
            Utils.createFileFolder();
            String url2 = et_text.getText().toString();
            if (url2.contains("mitron")) {
                Utils.showProgressDialog(activity);
                // The text after the last "=" is taken as the video id; "x?id=42" gives "42". With
                // no "=", the whole text is used. Trailing empty pieces are dropped by split, so
                // "a=b=" gives "b".
                String[] split = url2.split("=");
                new MitronTask().execute(new String[]{"https://web.mitron.tv/video/" + split[split.length - 1]});
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the signed share request for a short SnackVideo link and queries its media.
    public void handleSnackVideoShare(String url) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The short key is the last path segment; a path of "/s/Abc" gives "Abc".
        String[] split = uri.getPath().split("/");
        String str = split[split.length - 1];
        StringBuilder sb = new StringBuilder();
        sb.append("ANDROID_");
        sb.append(Settings.Secure.getString(getContentResolver(), "android_id"));
        String sb2 = sb.toString();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("mod=OnePlus(ONEPLUS A5000)");
        arrayList.add("lon=0");
        arrayList.add("country_code=in");
        arrayList.add("did=" + sb2);
        arrayList.add("app=1");
        arrayList.add("oc=UNKNOWN");
        arrayList.add("egid=");
        arrayList.add("ud=0");
        arrayList.add("c=GOOGLE_PLAY");
        arrayList.add("sys=KWAI_BULLDOG_ANDROID_9");
        arrayList.add("appver=2.7.1.153");
        arrayList.add("mcc=0");
        arrayList.add("language=en-in");
        arrayList.add("lat=0");
        arrayList.add("ver=2.7");
        // The signing list is the base parameters plus shortKey, os and client_key. Only the base
        // list goes into the query string, joined with "&"; the other three travel as separate
        // arguments.
        arrayList2.addAll(arrayList);
        arrayList2.add("shortKey=" + str);
        arrayList2.add("os=android");
        arrayList2.add("client_key=YOUR_CLIENT_KEY");
        try {
            // Sorting in natural String order makes the joined string independent of the order the
            // parameters were added. For "ver=2.7" and "app=1" the joined text is "app=1ver=2.7",
            // with no separator.
            Collections.sort(arrayList2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The sorted, joined string goes to CPU.a as UTF-8 bytes, and its result is passed to
        // callSnackVideoData as callSS.
        String callSS = CPU.a(this, TextUtils.join("", arrayList2).getBytes(Charset.forName("UTF-8")), 0);
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
            } else {
                if (api_service != null) {
                    Utils.showProgressDialog(activity);
                    api_service.callSnackVideoData(snackVideo, "https://g-api.snackvideo.com/rest/bulldog/share/get?" + TextUtils.join("&", arrayList), str, "android", callSS, "YOUR_CLIENT_KEY");
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

}
