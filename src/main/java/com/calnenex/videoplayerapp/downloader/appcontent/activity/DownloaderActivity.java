/*
 * Takes a link from et_text, checks that it names the expected platform, and starts a download of
 * the media it points to. Each handle method checks the link, then either calls CommonClassForAPI
 * with one of the DisposableObserver fields, or starts an AsyncTask that fetches the page with
 * Jsoup in doInBackground and finds the media address in meta tags or embedded JSON in
 * onPostExecute. Both paths end in Utils.startDownload, after which et_text is cleared. The url
 * field is scratch state shared by every callback and task. initPlatformScreen must run before any
 * handler, since it sets activity, et_text and api_service, which they all use.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.CPU;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TiktokModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TwitterResponse;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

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

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A screen that downloads from a pasted link: the home screen and each platform's screen share the
 * link handling for every supported site.
 */
public class DownloaderActivity extends SplashActivity2 {
    /**
     * The link field: every handler reads it, and a download that starts clears it.
     */
    public EditText et_text;
    /**
     * Set to this in initPlatformScreen and passed to Utils as the context by every handler,
     * callback and task, so it is null until that call.
     */
    public DownloaderActivity activity;
    /**
     * Holds the media address found by the latest callback or task; most paths set it back to an
     * empty string once the download has started.
     */
    public String url;
    /**
     * Set in initPlatformScreen; the API-based handlers check it for null and send no request
     * while it is unset.
     */
    public CommonClassForAPI api_service;

    /**
     * Handles the API answer for a Moj link. Only a response code equal to the string "200" starts
     * a download of getMainvideo into the Moj folder, named "moj_" plus the millisecond clock plus
     * ".mp4"; any other code does nothing, and an exception such as a missing data object is only
     * logged.
     */
    public DisposableObserver<TiktokModel> mojCallback = new DisposableObserver<TiktokModel>() {
        @Override
        public void onNext(TiktokModel tiktokModel) {
            // Hidden first so the dialog closes whatever happens below; onComplete hides it again.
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

        // A failed request is only logged; the user gets no message.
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
     * Same flow as mojCallback, with the Mxtakatak folder and an "MX_" name prefix.
     */
    public DisposableObserver<TiktokModel> mxtakatakCallback = new DisposableObserver<TiktokModel>() {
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
     * The first entry of getVideos decides the kind: an image downloads that first entry, anything
     * else downloads the last entry, so with three entries index 2 is used.
     */
    public DisposableObserver<TwitterResponse> twitterCallback = new DisposableObserver<TwitterResponse>() {
        @Override
        public void onNext(TwitterResponse twitterResponse) {
            Utils.hideProgressDialog(activity);
            try {
                // An empty video list throws here at get(0), which lands in the catch below and
                // shows the no-media toast.
                url = twitterResponse.getVideos().get(0).getUrl();

                if (twitterResponse.getVideos().get(0).getType().equals("image")) {
                    Utils.startDownload(url, Utils.RootDirectoryTwitter, activity,
                            buildFileName(url, "image"));
                    et_text.setText("");
                } else {
                    // Replaces the first entry's address with the last one before the download.
                    url = twitterResponse.getVideos().get(twitterResponse.getVideos().size() - 1).getUrl();
                    Utils.startDownload(url, Utils.RootDirectoryTwitter, activity,
                            buildFileName(url, "mp4"));
                    et_text.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in reading the response, not only an empty list, ends with the
                // no-media toast.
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
    /**
     * Matches "window.data", one space, optional whitespace, "=", and a brace block up to the
     * first "};". The dot does not cross line breaks, so the block must sit on one line of the
     * page.
     */
    public Pattern dataPattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    /**
     * Reads photo.main_mv_urls[0].url from the share response; any missing step or an empty array
     * throws and shows the no-media toast.
     */
    public DisposableObserver<JsonObject> snackVideo = new DisposableObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject response) {
            Utils.hideProgressDialog(activity);
            try {
                url = response.get("photo").getAsJsonObject().get("main_mv_urls").getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
                Utils.startDownload(url, Utils.RootDirectorySnackVideo, activity, "snackvideo_" + System.currentTimeMillis() + ".mp4");
                // Cleared right after the download starts, as most other paths do.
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
     * Same flow as mojCallback, with Utils.RootDirectoryTikTok and a "tiktok_" name prefix.
     */
    public DisposableObserver<TiktokModel> tiktokCallback = new DisposableObserver<TiktokModel>() {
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

    /**
     * Fetches a Chingari page and downloads the video named by its last og:video:secure_url meta
     * tag.
     */
    public class ChingariTask extends AsyncTask<String, Integer, Document> {
        public Document doc;

        public ChingariTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * An IOException is only logged and leaves doc null; onPostExecute then fails on the null
         * document, and that exception is caught and logged there.
         */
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
                // last() gives null when the page has no such tag, which throws and skips the
                // download.
                DownloaderActivity.this.url = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                if (!DownloaderActivity.this.url.equals("")) {
                    Utils.startDownload(DownloaderActivity.this.url, "/Video Downloader/Chingari/", activity, "chingari_" + System.currentTimeMillis() + ".mp4");
                    DownloaderActivity.this.url = "";
                    DownloaderActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a Facebook page and downloads the video named by its last og:video meta tag, with
     * its file name taken from the address path.
     */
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

        public void onPostExecute(Document document) {
            Utils.hideProgressDialog(activity);
            try {
                // A null document or a missing tag throws NullPointerException, caught and logged
                // below.
                DownloaderActivity.this.url = document.select("meta[property=\"og:video\"]").last().attr("content");
                if (!DownloaderActivity.this.url.equals("")) {
                    try {
                        // extractFileName keeps the server's file name, e.g. an address whose path
                        // ends in "clip.mp4" is saved as clip.mp4.
                        Utils.startDownload(DownloaderActivity.this.url, Utils.RootDirectoryFacebook, activity, extractFileName(DownloaderActivity.this.url));
                        DownloaderActivity.this.url = "";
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

    /**
     * Fetches a Josh page and reads the video address from the JSON in its __NEXT_DATA__ script
     * tag, at props.pageProps.detail.data.mp4_url.
     */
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
                // A missing tag makes last() null and throws; an empty script skips the download,
                // and malformed JSON throws JSONException, both caught and logged.
                String html = document.select("script[id=\"__NEXT_DATA__\"]").last().html();
                if (!html.equals("")) {
                    DownloaderActivity.this.url = String.valueOf(new JSONObject(html).getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url"));
                    Utils.startDownload(DownloaderActivity.this.url, "/Video Downloader/Josh/", activity, "josh_" + System.currentTimeMillis() + ".mp4");
                    DownloaderActivity.this.url = "";
                    DownloaderActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a Likee page and runs likeeVideoUrl on it; everything after the fetch is inside
     * catch blocks, so a failure is only logged.
     */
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
                // likeeVideoUrl throws when the page holds no window.data block or no video_url
                // key; the outer catch logs that.
                url = likeeVideoUrl(document);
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

    /** The video that a Likee page names in its window.data. */
    public String likeeVideoUrl(Document document) throws JSONException {
        Matcher matcher = dataPattern.matcher(document.toString());
        String jason = "";
        // Every match overwrites jason, so the last one on the page wins. If nothing matches,
        // jason stays "" and the JSON parse below throws.
        while (matcher.find()) {
            // group() includes the "window.data = " prefix and the trailing ";", so both are
            // stripped. replaceFirst takes a regular expression, and the replace removes every
            // semicolon in the block, not only the last. Prefix spacing other than one space on
            // each side of "=" is left in place and the parse then fails.
            jason = matcher.group().replaceFirst("window.data = ", "").replace(";", "");
        }
        // Every "_4" in the address is removed, e.g. video_url "a_4.mp4" gives "a.mp4".
        return new JSONObject(jason).getString("video_url").replace("_4", "");
    }

    /**
     * Fetches a Mitron video page and reads the address from the __NEXT_DATA__ JSON at
     * props.pageProps.video.videoUrl, saving it under the Mitron folder.
     */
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
                    DownloaderActivity.this.url = String.valueOf(new JSONObject(html).getJSONObject("props").getJSONObject("pageProps").getJSONObject("video").getString("videoUrl"));
                    Utils.startDownload(DownloaderActivity.this.url, "/Video Downloader/Mitron/", activity, "mitron_" + System.currentTimeMillis() + ".mp4");
                    DownloaderActivity.this.url = "";
                    DownloaderActivity.this.et_text.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a Roposo page and downloads the video named by its last og:video:url meta tag.
     */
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
                // Both tags must exist: a missing og:video makes last() null, and the
                // NullPointerException skips the download even though only the og:video:url value
                // is kept.
                DownloaderActivity.this.url = document.select("meta[property=\"og:video\"]").last().attr("content");
                DownloaderActivity.this.url = document.select("meta[property=\"og:video:url\"]").last().attr("content");
                if (!DownloaderActivity.this.url.equals("")) {
                    try {
                        Utils.startDownload(DownloaderActivity.this.url, Utils.RootDirectoryRoposo, activity, "roposo_" + System.currentTimeMillis() + ".mp4");
                        DownloaderActivity.this.url = "";
                        DownloaderActivity.this.et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a ShareChat page and downloads the video named by its last og:video:secure_url meta
     * tag into Utils.RootDirectoryShareChat.
     */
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
                DownloaderActivity.this.url = document.select("meta[property=\"og:video:secure_url\"]").last().attr("content");
                if (!DownloaderActivity.this.url.equals("")) {
                    try {
                        Utils.startDownload(DownloaderActivity.this.url, Utils.RootDirectoryShareChat, activity, "sharechat_" + System.currentTimeMillis() + ".mp4");
                        DownloaderActivity.this.url = "";
                        DownloaderActivity.this.et_text.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a SnackVideo page, pulls the JSON object assigned to window.__INITIAL_STATE__ out of
     * its scripts, and passes the page's shortUrl on to handleSnackVideoShare.
     */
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
                // Only the first script that mentions window.__INITIAL_STATE__ is used; the loop
                // stops there.
                Iterator<Element> it = document.select("script").iterator();
                String jsonString = "";
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String data = it.next().data();
                    if (data.contains("window.__INITIAL_STATE__")) {
                        // Takes the first "{" up to the first "};" and adds back the closing brace
                        // the cut drops, e.g. `window.__INITIAL_STATE__={"a":{"b":1}};` gives
                        // `{"a":{"b":1}}`.
                        jsonString = data.substring(data.indexOf("{"), data.indexOf("};")) + "}";
                        break;
                    }
                }
                // With no matching script, jsonString stays empty and nothing is downloaded or
                // shown.
                if (!jsonString.equals("")) {
                    try {
                        JSONObject json = new JSONObject(jsonString);
                        DownloaderActivity.this.url = json.getJSONObject("sharePhoto").getString("mp4Url");
                        // The download itself comes from the share request's answer in the
                        // snackVideo observer; the mp4Url read just above is cleared on the next
                        // line.
                        handleSnackVideoShare(json.getString("shortUrl"));
                        DownloaderActivity.this.url = "";
                        DownloaderActivity.this.et_text.setText("");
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
     * Accepts any trimmed link containing "mxtakatak" and sends it to the API with
     * mxtakatakCallback, which starts the download.
     */
    public final void handleMxtakatak() {
        try {
            // Folders are made before the link is checked, so they exist even for a rejected link.
            Utils.createFileFolder();

            if (et_text.getText().toString().trim().contains("mxtakatak")) {

                // The progress dialog is shown before the network check; only the observer's
                // methods hide it.
                Utils.showProgressDialog(activity);
                String dd = et_text.getText().toString().trim();
                try {
                    if (!new Utils(activity).isNetworkAvailable()) {
                        Utils.setToast(activity, "No Internet Connection");
                    } else {
                        // With no api_service, no request is sent and the user gets no message.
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

    /**
     * Same flow as handleMxtakatak, for any trimmed link containing "moj", answered by
     * mojCallback.
     */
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
     * Same flow as handleMoj, for links containing "tiktok"; unlike the Moj and MX handlers, the
     * text is neither trimmed for the check nor before it is sent.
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

    /**
     * Turns a link into its numeric post id and passes it to fetchTwitterMedia.
     */
    public final void handleTwitter() {
        try {
            Utils.createFileFolder();
            // Text that is not a URL with a known scheme throws MalformedURLException here, which
            // the outer catch only logs, with no toast.
            URL url2 = new URL(et_text.getText().toString());
            if (url2.getHost().contains("twitter.com")) {
                String trim = et_text.getText().toString();
                Long valueOf = null;
                try {
                    // Splitting on "/", a path /user/status/123?s=20 after the scheme and host
                    // gives the pieces "https:", "", host, "user", "status", "123?s=20"; piece 5
                    // minus its query is 123.
                    valueOf = Long.parseLong(trim.split("\\/")[5].split("\\?")[0]);
                } catch (Exception e) {
                }
                // A link with fewer pieces or a non-numeric id leaves valueOf null, and nothing
                // happens, with no message.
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

    /**
     * Returns the last segment of the address path, e.g. path /v/abc.mp4 gives abc.mp4; a path
     * ending in "/" gives an empty string. A malformed address falls back to the millisecond clock
     * plus ".mp4".
     */
    public String extractFileName(String url) {
        try {
            return "" + new File(new URL(url).getPath()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * Accepts text containing any of three Facebook markers and fetches that page with
     * FacebookTask.
     */
    public final void handleFacebook() {
        try {
            Utils.createFileFolder();

            String url2 = et_text.getText().toString();
            // A plain substring test on the whole text, not on the host as the Roposo and
            // ShareChat handlers do.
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

    /**
     * Accepts any text containing "likee" and fetches it with LikeeTask.
     */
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
     * Accepts a link whose host contains "roposo" and fetches it with RoposoTask; text that is not
     * a URL throws and is only logged.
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

    /**
     * Accepts a link whose host contains "sharechat" and fetches it with ShareChatTask.
     */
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
     * A full SnackVideo link is fetched with SnackVideoTask; a link on the short-link host goes
     * straight to handleSnackVideoShare with no page fetch.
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

    /**
     * Checks the network, then sends the post id to the download API with twitterCallback.
     */
    public final void fetchTwitterMedia(String str) {
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
            } else {
                if (api_service != null) {
                    // The dialog is shown only when a request is actually sent, unlike the Moj, MX
                    // and TikTok handlers.
                    Utils.showProgressDialog(activity);
                    api_service.callTwitterApi(twitterCallback, "https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php", str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a link whose host contains "chingari" and fetches it with ChingariTask.
     */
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
     * Both branches keep the last segment of the address path; fileType only chooses the fallback
     * for a malformed address, ".jpg" for "image" and ".mp4" for any other value.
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

    /**
     * Accepts a link whose host contains "myjosh" and fetches it with JoshTask.
     */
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

    /**
     * Builds the Mitron web video page from the id in the link and fetches it with MitronTask.
     */
    public final void handleMitron() {
        try {
            Utils.createFileFolder();
            String url2 = et_text.getText().toString();
            if (url2.contains("mitron")) {
                Utils.showProgressDialog(activity);
                // The id is the text after the last "=", e.g. "...?id=abc" gives abc; a link with
                // no "=" is used whole as the id.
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
        // If parsing fails, uri stays null and getPath throws NullPointerException out of this
        // method; the catch blocks of handleSnackVideo and SnackVideoTask log it.
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] split = uri.getPath().split("/");
        // The short key is the last path segment, e.g. path /x/Ab12 gives Ab12.
        String str = split[split.length - 1];
        StringBuilder sb = new StringBuilder();
        sb.append("ANDROID_");
        // The device id is "ANDROID_" followed by the system ANDROID_ID.
        sb.append(Settings.Secure.getString(getContentResolver(), "android_id"));
        String sb2 = sb.toString();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // arrayList holds the device and app parameters that later form the request's query
        // string.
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
        // arrayList2 takes all the query parameters plus shortKey, os and the client key, which
        // are not in the query.
        arrayList2.addAll(arrayList);
        arrayList2.add("shortKey=" + str);
        arrayList2.add("os=android");
        arrayList2.add("client_key=YOUR_CLIENT_KEY");
        try {
            // Sorting fixes the order of the joined string whatever order the parameters were
            // added in.
            Collections.sort(arrayList2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The sorted, joined string goes to CPU.getClock as UTF-8 bytes, and its result is passed to
        // callSnackVideoData as callSS.
        String callSS = CPU.getClock(this, TextUtils.join("", arrayList2).getBytes(Charset.forName("UTF-8")), 0);
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
            } else {
                if (api_service != null) {
                    Utils.showProgressDialog(activity);
                    // The query is arrayList joined with "&"; the short key, "android", callSS and
                    // the client key go to callSnackVideoData as separate arguments.
                    api_service.callSnackVideoData(snackVideo, "https://g-api.snackvideo.com/rest/bulldog/share/get?" + TextUtils.join("&", arrayList), str, "android", callSS, "YOUR_CLIENT_KEY");
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }


    /**
     * Found in initPlatformScreen; their listeners are set elsewhere.
     */
    public View submitButton;
    public View pasteButton;
    public View openAppButton;
    public View howToButton;

    /**
     * Shows a platform's download screen (layout_global_ui) with its icon and name, with the
     * same native ad, link field and buttons as the other platforms.
     */
    public void initPlatformScreen(int iconRes, int nameRes) {
        // The layout must be set before any findViewById below, or those calls return null.
        setContentView(R.layout.layout_global_ui);
        loadNativeAd();
        // Set here before the handlers run, since they all pass activity to Utils.
        activity = this;
        et_text = findViewById(R.id.et_text);
        submitButton = findViewById(R.id.login_btn1);
        pasteButton = findViewById(R.id.tv_paste);
        openAppButton = findViewById(R.id.LLOpenApp);
        howToButton = findViewById(R.id.imInfo);
        ((ImageView) findViewById(R.id.imAppIcon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tvAppName)).setText(nameRes);
        // The gallery button opens GalleryActivity through launchWithAd.
        findViewById(R.id.tvGallery).setOnClickListener(view -> launchWithAd(new Intent(this, GalleryActivity.class)));
        // Needed by the API-based handlers, which send nothing while it is null.
        api_service = CommonClassForAPI.getInstance(this);
        // Makes the download folders as soon as the screen opens.
        Utils.createFileFolder();
    }

    /**
     * Puts the link shared into the app, or else a copied link, into the field when it names one
     * of the platform's keywords; the field is cleared first.
     */
    public void pasteLink(String... keywords) {
        // Cleared first, so a text that names no keyword leaves the field empty.
        et_text.setText("");
        // A link shared into the app under "CopyIntent" wins; the clipboard is read only when that
        // extra is missing or empty.
        String shared = getIntent().getStringExtra("CopyIntent");
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (shared == null || shared.isEmpty()) {
            ClipData clip = clipboard.getPrimaryClip();
            // No clip, or a first item with no text, gives an empty string, which matches no
            // keyword.
            shared = clip == null || clip.getItemAt(0).getText() == null ? "" : clip.getItemAt(0).getText().toString();
        }
        // Each matching keyword sets the same text again, so several matches act like one.
        for (String keyword : keywords) {
            if (shared.contains(keyword)) {
                et_text.setText(shared);
            }
        }
    }

    /**
     * Runs the platform's handler for the typed link, or asks for a link, or a valid one.
     */
    public void submitLink(Runnable handler) {
        String link = et_text.getText().toString();
        // An empty field asks for a link; text that Patterns.WEB_URL does not match as a whole
        // asks for a valid one.
        if (link.isEmpty()) {
            Utils.setToast(this, getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(link).matches()) {
            Utils.setToast(this, getResources().getString(R.string.enter_valid_url));
        } else {
            // The handler runs on the calling thread, straight after the checks.
            handler.run();
        }
    }
}
