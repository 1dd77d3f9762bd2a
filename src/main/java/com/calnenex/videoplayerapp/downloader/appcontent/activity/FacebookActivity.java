/*
 * Shows a Facebook link box and a three-column grid of story items. onCreate wires each button to
 * its listener class, makes sure the save folders exist and starts a first stories load.
 * refreshStories posts a form to the GraphQL address on a worker thread. The parsed JSON, or the
 * failure, goes to a FacebookStoriesCallback on the main thread, and the empty-state view is then
 * shown or hidden from storyAdapter. A typed link is downloaded through the inherited
 * handleFacebook.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import org.json.JSONObject;

import app.listeners2.FacebookHowtoClickListener;
import app.listeners2.FacebookPasteClickListener;
import app.listeners2.FacebookViewStoriesClickListener;
import app.listeners2.FacebookOpenAppDialog;
import app.listeners2.FacebookRefreshClickListener;
import app.listeners2.FacebookStoriesCallback;
import app.listeners2.FacebookUrlSubmitClick;
import media.browser.FbStoryAdapter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Facebook's screen: download a video from a pasted link, and browse the stories list, whose
 * items open or save their image or video.
 */
public class FacebookActivity extends DownloaderActivity {
    public static final String STORIES_URL = "https://www.facebook.com/api/graphql/";
    public SplashActivity2 context;
    public View loadingView;
    public RecyclerView storyList;
    public FbStoryAdapter storyAdapter;
    public View noStories;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instagram);
        loadNativeAd();
        activity = this;
        // DownloaderActivity is a SplashActivity2, so the screen itself fills the context field.
        context = this;
        api_service = CommonClassForAPI.getInstance(this);
        et_text = findViewById(R.id.et_text);
        loadingView = findViewById(R.id.pr_loading_bar);
        storyList = findViewById(R.id.RVStories);
        storyList.setLayoutManager(new GridLayoutManager(this, 3));
        ImageView title = findViewById(R.id.TVTitle);
        title.setImageResource(R.drawable.ic_facebook);
        title.setOnClickListener(new FacebookOpenAppDialog(this, 2000L));
        findViewById(R.id.login_btn1).setOnClickListener(new FacebookUrlSubmitClick(this, 2000L));
        findViewById(R.id.tv_paste).setOnClickListener(new FacebookPasteClickListener(this, 2000L));
        findViewById(R.id.tv_how_to_download).setOnClickListener(new FacebookHowtoClickListener(this, 2000L));
        findViewById(R.id.tvViewStories).setOnClickListener(new FacebookViewStoriesClickListener(this, 2000L));
        findViewById(R.id.nodatastore).setOnClickListener(new FacebookRefreshClickListener(this, 2000L));
        findViewById(R.id.tvSavedFiles).setOnClickListener(view -> launchWithAd(new Intent(this, CreationDetailActivity.class).putExtra("name", "Facebook_Saver")));
        // The layout's sign-in row and sign-in button are hidden on this screen.
        findViewById(R.id.RLLoginInstagram).setVisibility(View.GONE);
        findViewById(R.id.tvLogin).setVisibility(View.GONE);
        // This is the same view whose click, set above, reloads the stories.
        noStories = findViewById(R.id.nodatastore);
        Utils.createFileFolder();
        refreshStories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, with the same three words the paste button passes.
        pasteLink("facebook", "fb.watch", "fb.gg");
    }

    public void onPasteClick(View view) {
        pasteLink("facebook", "fb.watch", "fb.gg");
    }

    public void onViewStoriesClick(View view) {
        refreshStories();
    }

    public void checkUrlAndDownload() {
        handleFacebook();
    }

    /**
     * Asks Facebook for the stories bucket; FacebookStoriesCallback shows its items. "No stories",
     * which also asks again, shows while there are none.
     */
    public void refreshStories() {
        // Loading shows and the empty view hides before the request, so an earlier empty state
        // isn't left up while waiting.
        loadingView.setVisibility(View.VISIBLE);
        noStories.setVisibility(View.GONE);
        FacebookStoriesCallback callback = new FacebookStoriesCallback(this);
        // Views may only be touched on the main thread, so every result from the worker is posted
        // through this handler.
        Handler main = new Handler(Looper.getMainLooper());
        // Android does not allow network calls on the main thread, so the request runs on a new
        // plain thread, with a new OkHttpClient for each refresh.
        new Thread(() -> {
            Request request = new Request.Builder().url(STORIES_URL)
                    .post(new FormBody.Builder().add("fb_api_req_friendly_name", "StoriesViewerBucketQuery").build()).build();
            // try-with-resources closes the response in every case. A body that isn't JSON throws
            // a JSONException, which lands in the catch below just like a network failure.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JSONObject body = new JSONObject(response.body().string());
                main.post(() -> callback.onResponse(body));
            } catch (Exception e) {
                // Any failure is wrapped in an ANError, so the callback gets one error type either
                // way.
                main.post(() -> callback.onError(new ANError(e)));
            }
            // Posted after the success or error message on the same handler, so it runs after the
            // callback and sees the storyAdapter left then: null shows "no stories", anything else
            // hides it.
            main.post(() -> noStories.setVisibility(storyAdapter == null ? View.VISIBLE : View.GONE));
        }).start();
    }
}
