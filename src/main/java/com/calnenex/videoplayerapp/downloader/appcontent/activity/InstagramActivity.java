/*
 * Lets a user save Instagram posts and browse stories through a stored login session. onCreate
 * binds views, wires click handlers and, if the stored login flag is set, requests the story tray.
 * onResume fills the URL field from an intent extra or the clipboard. A submitted link goes
 * through checkUrlAndDownload and downloadFromUrl, which send a JSON request carrying a cookie
 * built from the stored user and session ids. Three RxJava observer fields receive the replies:
 * the tray fills a horizontal user row, a tapped user's reel fills a story grid, and a post reply
 * starts a file download. All three observers are shared by every request and are disposed in
 * onDestroy.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashSingleInstance;
import com.calnenex.videoplayerapp.downloader.appcontent.api.CommonClassForAPI;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.ResponseModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.CandidatesModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.FullDetailModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ImageVersionModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.StoryModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.TrayModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.VideoVersionModel;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import io.reactivex.observers.DisposableObserver;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import app.listeners2.InstagramLoginClickListener;
import app.listeners2.InstagramLoginSwitchClickListener;
import app.listeners2.InstagramDialogDismissClick;
import app.listeners2.InstagramLoginDialogClick;
import app.listeners2.InstagramHowtoClick;
import app.listeners2.InstagramUrlSubmitClick;
import app.listeners2.InstagramPasteClickListener;
import app.listeners2.InstagramOpenAppClickListener;

import media.browser.StoriesAdapter;
import media.browser.UserListAdapter;

import callbacks.OnStoryClickListener;

import prefs.SessionPrefs;

/**
 * The activity is also the story click callback: both adapters get it as their listener, so a
 * tapped tray entry reaches onTrayClick.
 */
public class InstagramActivity extends SplashActivity2 implements OnStoryClickListener{

    public StoriesAdapter storiesAdapter;
    public UserListAdapter userAdapter;
    public EditText urlInput;
    public TextView howToDownload;
    public ImageView titleImage;
    public TextView loginText;
    public ClipboardManager clipboard;
    public RecyclerView userList;
    public RecyclerView storiesList;
    public RelativeLayout loginLayout;
    public Switch loginSwitch;
    public TextView viewStories;
    public ProgressBar loadingBar;
    public TextView loginButton;
    public TextView pasteButton;
    public TextView noDataView;

    /**
     * Taken from CommonClassForAPI.getInstance in onCreate. Each request method checks it for null
     * and, if it is null, sends nothing.
     */
    public CommonClassForAPI api;
    /**
     * Holds this same instance for use inside the observer fields and the static dialog helper.
     * onResume sets it again.
     */
    public InstagramActivity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        loadNativeAd();
        titleImage = findViewById(R.id.TVTitle);
        titleImage.setImageResource(R.drawable.insta_logo);
        LinearLayout urlLayout = findViewById(R.id.RLDownloadLayout);
        loginLayout = findViewById(R.id.RLLoginInstagram);
        RelativeLayout topLayout = findViewById(R.id.RLTopLayout);
        storiesList = findViewById(R.id.RVStories);
        userList = findViewById(R.id.RVUserList);
        loginSwitch = findViewById(R.id.SwitchLogin);
        urlInput = findViewById(R.id.et_text);
        TextView loginAgain = findViewById(R.id.fbReLogin);
        howToDownload = findViewById(R.id.tv_how_to_download);
        LinearLayout allContainer = findViewById(R.id.lnr_main);
        loginButton = findViewById(R.id.login_btn1);
        noDataView = findViewById(R.id.nodatastore);
        loadingBar = findViewById(R.id.pr_loading_bar);
        loginText = findViewById(R.id.tvLogin);
        pasteButton = findViewById(R.id.tv_paste);
        viewStories = findViewById(R.id.tvViewStories);
        activity = InstagramActivity.this;
        noDataView.setVisibility(View.GONE);
        api = CommonClassForAPI.getInstance(activity);
        Utils.createFileFolder();
        clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        howToDownload.setOnClickListener(new InstagramHowtoClick(this, 2000L));
        loginButton.setOnClickListener(new InstagramUrlSubmitClick(this, 2000L));
        pasteButton.setOnClickListener(new InstagramPasteClickListener(this, 2000L));
        titleImage.setOnClickListener(new InstagramOpenAppClickListener(this, 2000L));
        // Opens the saved-files screen with the extra name set to "Insta_Saver", launched through
        // the inherited launchWithAd.
        findViewById(R.id.tvSavedFiles).setOnClickListener(view -> launchWithAd(new Intent(this, CreationDetailActivity.class).putExtra("name", "Insta_Saver")));

        // A grid with one span and horizontal orientation gives a single scrolling row of tray
        // users.
        GridLayoutManager mUserManager = new GridLayoutManager(getApplicationContext(), 1);
        userList.setLayoutManager(mUserManager);
        userList.setNestedScrollingEnabled(false);
        mUserManager.setOrientation(RecyclerView.HORIZONTAL);

        // If the flag is set, the story tray loads at once. If not, only the switch is unchecked
        // and the login prompt stays visible.
        Boolean isInstaLogin = SessionPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false);
        if (isInstaLogin) {
            hideLoginUi();
            loadStories();
            loginSwitch.setChecked(true);
        } else {
            loginSwitch.setChecked(false);
        }
        loginText.setOnClickListener(new InstagramLoginClickListener(this, 2000L));
        loginLayout.setOnClickListener(new InstagramLoginSwitchClickListener(this, 2000L));
        // Stories show in a vertical grid three items wide, filled later by fullDetailObserver.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        storiesList.setLayoutManager(mGridLayoutManager);
        storiesList.setNestedScrollingEnabled(false);
        storiesList.setHasFixedSize(false);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        loginButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_1000));
        pasteButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_1000));
    }

    @Override
    public void onBackPressed() {
        // If back-press ads are on, leaving is deferred until the ad callback's onFinished.
        // Otherwise back navigation runs at once.
        if (AdsManager.settings.adOnBack) {
            launchWithAdCallback(new SplashSingleInstance.SplashAdCallback() {
                @Override
                public void onFinished() {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    public void onResume() {
        super.onResume();
        this.activity = this;
        // The clipboard is fetched again on each resume, before the field is filled, so content
        // copied while away is picked up.
        this.clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        pasteFromClipboard();
    }

    /**
     * Clears the field first, so it ends up empty unless a source holds a link. A non-empty
     * "CopyIntent" extra takes priority over the clipboard. Either source is used only if its text
     * contains "instagram.com". Any exception, for example from an empty clip, is printed and the
     * field stays cleared.
     */
    public final void pasteFromClipboard() {
        try {
            this.urlInput.setText("");
            String checkIntent = getIntent().getStringExtra("CopyIntent");
            String str = "instagram.com";
            if (checkIntent.equals("")) {
                if (this.clipboard.hasPrimaryClip()) {
                    ClipData.Item item = this.clipboard.getPrimaryClip().getItemAt(0);
                    // Both branches apply the same "instagram.com" test to the first clip item.
                    // The MIME type check does not change the outcome.
                    if (this.clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                        if (item.getText().toString().contains(str)) {
                            this.urlInput.setText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                        }

                    } else if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(str)) {
                        this.urlInput.setText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                    }
                }
            } else if (checkIntent.contains(str)) {
                this.urlInput.setText(checkIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so the observers can call it with the activity. Both the error path and the
     * parse-failure path of downloadObserver show this prompt.
     */
    public static void showLoginDialog(InstagramActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.d_dialog);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.tv_description)).setText("You have to login to Instagram in order to download some videos, Please login.");
        ((TextView) dialog.findViewById(R.id.tv_quit_learning)).setText("Login Instagram");
        dialog.show();
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Widens the dialog window to the full screen width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setAllCaps(false);
        // The cancel button is hidden, so Login is the only button. setCancelable(true) still lets
        // the back key close the dialog.
        btnCancel.setVisibility(View.GONE);
        btnCancel.setOnClickListener(new InstagramDialogDismissClick(activity, dialog));

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText("Login");
        btnOk.setAllCaps(false);
        btnOk.setOnClickListener(new InstagramLoginDialogClick(activity, dialog));
    }

    /**
     * Runs once a session exists: the header shows the stories title, and the login prompt and
     * empty-data view are hidden.
     */
    public void hideLoginUi() {
        viewStories.setText(activity.getResources().getString(R.string.stories));
        loginText.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Called by checkUrlAndDownload only after the host has been checked. The progress dialog it
     * opens stays up until downloadObserver hides it in onNext, onComplete or onError.
     */
    public final void downloadFromUrl(String downloadUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        String cleanUrl;
        try {
            // Drop the query string before appending the API parameter
            URI uri = new URI(downloadUrl);
            URI cleanUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
            cleanUrl = cleanUri.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            // On a malformed link the user sees the toast, and no request is sent.
            return;
        }
        stringBuilder.append(cleanUrl);
        stringBuilder.append("?__a=1");
        String urlEndPoint = stringBuilder.toString();

        try {
            // Without a network connection, only a toast appears and no progress dialog is opened.
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, getResources().getString(R.string.no_net_conn));
            } else if (api != null) {
                Utils.showProgressDialog(activity);
                // The cookie reads "ds_user_id=<id>; sessionid=<sid>". Missing preferences give
                // empty ids, and the request is still sent.
                api.callResult(
                        downloadObserver,
                        urlEndPoint,
                        "ds_user_id=" + SessionPrefs.getInstance(activity).preferences.getString("user_id", "") +
                                ";" +
                                " sessionid=" +
                                SessionPrefs.getInstance(activity).preferences.getString("session_id", "")
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading bar shown here is hidden by storyObserver, which also fills the user row with
     * the reply.
     */
    public final void loadStories() {
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, activity.getResources().getString(R.string.no_net_conn));
            } else if (api != null) {
                loadingBar.setVisibility(View.VISIBLE);
                api.getStories(
                        storyObserver,
                        "ds_user_id=" + SessionPrefs.getInstance(activity).preferences.getString("user_id", "") +
                                ";" +
                                " sessionid=" +
                                SessionPrefs.getInstance(activity).preferences.getString("session_id", "")
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives a single user's reel feed from onTrayClick and puts its items into the three-column
     * story grid.
     */
    public DisposableObserver<FullDetailModel> fullDetailObserver = new DisposableObserver<FullDetailModel>() {
        @Override
        public void onNext(FullDetailModel stroyModel) {
            storiesList.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                // The return value is unused. If reel_feed or items is null, this throws, so no
                // adapter is set and the grid keeps its old content.
                stroyModel.getReel_feed().getItems().size();
                storiesAdapter = new StoriesAdapter(activity, stroyModel.getReel_feed().getItems(), activity);
                storiesList.setAdapter(storiesAdapter);
                storiesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }

        public void onError(Throwable e) {
            loadingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };

    /**
     * Receives the story tray from loadStories and puts it into the horizontal user row.
     */
    public DisposableObserver<StoryModel> storyObserver = new DisposableObserver<StoryModel>() {
        @Override
        public void onNext(StoryModel stroyModel) {
            userList.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                ArrayList<TrayModel> tempTray = new ArrayList<>();
                // Keeps only entries whose user has a non-null full name. An entry with no user
                // throws inside the inner try and is skipped, so one bad entry does not drop the
                // rest.
                for (int i = 0; i < stroyModel.getTray().size(); i++) {
                    try {
                        if (stroyModel.getTray().get(i).getUser().getFull_name() != null) {
                            tempTray.add(stroyModel.getTray().get(i));
                        }
                    } catch (Exception ignored) {
                    }
                }
                userAdapter = new UserListAdapter(activity, tempTray, activity);
                userList.setAdapter(userAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }

        public void onError(Throwable e) {
            loadingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };

    @Override
    public void onTrayClick(int pos, TrayModel trayModel) {
        // Instagram's numeric user pk identifies whose reel to fetch. Its reply goes to
        // fullDetailObserver.
        String userId = String.valueOf(trayModel.getUser().getPk());
        try {
            if (!new Utils(activity).isNetworkAvailable()) {
                Utils.setToast(activity, activity.getResources().getString(R.string.no_net_conn));
            } else if (api != null) {
                loadingBar.setVisibility(View.VISIBLE);
                api.getFullDetailFeed(
                        fullDetailObserver,
                        userId,
                        "ds_user_id=" + SessionPrefs.getInstance(activity).preferences.getString("user_id", "") +
                                ";" +
                                " sessionid=" +
                                SessionPrefs.getInstance(activity).preferences.getString("session_id", "")
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNodeClick(int pos, NodeModel nodeModel) {

    }

    /**
     * Handles the reply to downloadFromUrl. It reads only the first item, takes the first image
     * candidate or the first video version, and saves that file to Utils.RootDirectoryInsta.
     */
    public DisposableObserver<JsonObject> downloadObserver = new DisposableObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject response) {
            Utils.hideProgressDialog(activity);
            try {
                // Parses the reply again into ResponseModel, using the type returned by
                // ResponseModelToken.getType().
                ResponseModel model = (ResponseModel) new Gson().fromJson(response.toString(), new ResponseModelToken(this).getType());
                // The result is unused. If parsing gave null, this call throws, and the catch
                // shows the login dialog.
                model.toString();

                boolean isImage = false;
                // media_type 1 takes the image branch. Any other value takes the video branch. An
                // empty items list throws and leads to the login dialog.
                if (model.getItems().get(0).getMedia_type() == 1) {
                    isImage = true;
                }
                ImageVersionModel imageModel = model.getItems().get(0).getImage_versions2();
                ArrayList<VideoVersionModel> videoModel = model.getItems().get(0).getVideo_versions();

                if (isImage) {
                    if (imageModel != null) {
                        ArrayList<CandidatesModel> imageList = imageModel.getCandidates();
                        if (imageList != null && imageList.size() > 0) {
                            String downloadURL = imageList.get(0).getUrl();
                            String rootDir = Utils.RootDirectoryInsta;
                            urlInput.setText("");

                            // Image files are named from the current time, for example
                            // "insta_1700000000000.png", so two saves in different milliseconds do
                            // not collide.
                            Utils.startDownload(downloadURL, rootDir, InstagramActivity.this,
                                    "insta_" + System.currentTimeMillis() + ".png");
                        }
                    }
                } else {
                    if (videoModel != null && videoModel.size() > 0) {
                        String downloadURL = videoModel.get(0).getUrl();
                        String rootDir = Utils.RootDirectoryInsta;
                        // The field is cleared only when a download actually starts. If no video
                        // version exists, the link stays in the field.
                        urlInput.setText("");

                        // Video files are named from the version id, so saving the same post twice
                        // gives the same file name.
                        Utils.startDownload(downloadURL, rootDir, InstagramActivity.this,
                                "insta_" + videoModel.get(0).getId() + ".mp4");
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the reply is reported to the user only as a login
                // prompt.
                e.printStackTrace();
                showLoginDialog(InstagramActivity.this);
            }
        }

        public void onComplete() {
            Utils.hideProgressDialog(activity);
        }

        public void onError(Throwable e) {
            Utils.hideProgressDialog(activity);
            showLoginDialog(InstagramActivity.this);
        }
    };

    public final void checkUrlAndDownload() {
        try {
            Utils.createFileFolder();
            URL url = new URL(urlInput.getText().toString());
            if (url.getHost().equals("www.instagram.com")) {
                downloadFromUrl(urlInput.getText().toString());
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposing ends all three shared observers, so a reply that arrives after the screen is
     * destroyed does not touch its views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadObserver.dispose();
        storyObserver.dispose();
        fullDetailObserver.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Responds only to request code 100 with resultCode -1, which is Activity.RESULT_OK.
            // Other results are ignored.
            if (requestCode == 100 && resultCode == -1) {
                data.getStringExtra("key");
                // Reads the login flag again instead of trusting the result intent, then syncs the
                // switch, the login UI and the story tray with it.
                Boolean isInstaLogin = SessionPrefs.getInstance(activity).preferences.getBoolean("IsInstaLogin", false);
                if (isInstaLogin) {
                    loginSwitch.setChecked(true);
                    hideLoginUi();
                    loadStories();
                    // A link entered before login is submitted now: an empty field does nothing,
                    // and text that fails Patterns.WEB_URL gets a toast instead of a request.
                    String query = urlInput.getText().toString();
                    if (!query.equals("")) {
                        if (!Patterns.WEB_URL.matcher(query).matches()) {
                            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
                        } else {
                            checkUrlAndDownload();
                        }
                    }
                } else {
                    loginSwitch.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
