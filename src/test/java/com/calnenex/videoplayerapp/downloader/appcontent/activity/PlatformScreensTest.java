/*
 * Drives the app's platform screens through Robolectric the way a user would: open them from the
 * home screen or with a pasted link, sign in, tap rows and buttons, and check what comes out. The
 * results checked are DownloadManager requests, started activities, dialogs, saved preferences and
 * files on disk. Each test starts StandInServer, resets AdsState and clears SessionPrefs first, so
 * no sign-in or ad state carries over between tests. Background work is waited for by polling,
 * with the main looper idled in between so posted callbacks run.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsState;
import com.calnenex.videoplayerapp.downloader.download_activity.Activity_Howto;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import media.browser.StatusAdapter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import prefs.SessionPrefs;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformScreensTest {

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, because the sign-in and download flows below make
        // their network calls during the test.
        StandInServer.start();
        AdsState.reset();
        // Clearing with commit rather than apply writes at once, so the first screen of the test
        // already reads empty prefs.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, so it waits about five seconds at most. Each pass
     * idles the main looper so results posted from background threads are delivered. On timeout it
     * just returns, and the caller's next assertion is what fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(View view) {
        // Runs main-looper tasks due within the next three seconds of simulated time before the
        // click, so delayed work posted while the screen was built has run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
    }

    private static ShadowDownloadManager downloads(Context context) {
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static String lastDownload(Context context) {
        ShadowDownloadManager downloads = downloads(context);
        // Reads the request at index count minus one, the one enqueued most recently, and gives
        // the URI it downloads.
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
    }

    /** What the sign-in page does in the WebView: the user signs in and the page sets its cookies. */
    private static void signInOnThePage(LoginActivity login, String username, String password) throws Exception {
        // Redirects are not followed, so the Set-Cookie headers read below belong to the login
        // response itself and not to a page it redirects to.
        Request request = new Request.Builder().url(LoginActivity.LOGIN_URL)
                .post(new FormBody.Builder().add("username", username).add("password", password).build()).build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute()) {
            for (String cookie : response.headers("Set-Cookie")) {
                // The cookies are stored under the site root, where the page would set them in a
                // real WebView.
                CookieManager.getInstance().setCookie("https://www.instagram.com/", cookie);
            }
        }
        // The WebView is taken as the first child of the content view. Calling its client's
        // onPageFinished directly acts as the page load, and LoginActivity reacts based on the
        // cookies now stored: it finishes for good credentials and stays open for wrong ones.
        WebView webView = (WebView) ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
    }

    /** The screen that the home screen opens for a link shared into the app, or for its tile. */
    private static Intent openedFromHome(String shared, int tile) {
        // The storage permissions are granted before the home screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With no shared text, a plain intent is used. Otherwise the text arrives as an
        // ACTION_SEND extra, like a link shared from another app.
        Intent launch = shared == null ? new Intent() : new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shared);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A tile of 0 means no tile is clicked, so the result is whatever the home screen started
        // on its own for the shared link.
        if (tile != 0) {
            click(main.findViewById(tile));
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** Signs in from the screen's login text and opens the first tray user's stories. */
    private static void signInAndOpenStories(InstagramActivity instagram) throws Exception {
        click(instagram.loginText);
        // The login screen is started for a result, and its intent is used to build LoginActivity.
        Intent toLogin = shadowOf(instagram).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        signInOnThePage(login, "standin.viewer", "viewer-pass");
        assertTrue(login.isFinishing());
        // The adapters are captured before the result is delivered. A new adapter instance is the
        // signal below that the tray and then the stories have loaded.
        RecyclerView.Adapter<?> tray = instagram.userList.getAdapter();
        RecyclerView.Adapter<?> stories = instagram.storiesList.getAdapter();
        shadowOf(instagram).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> instagram.userList.getAdapter() != tray);
        // A RecyclerView creates its row views only during layout, so without measure and layout
        // getChildAt would return null.
        instagram.userList.measure(0, 0);
        instagram.userList.layout(0, 0, 1000, 1000);
        instagram.userList.getChildAt(0).findViewById(R.id.RLStoryLayout).performClick();
        waitFor(() -> instagram.storiesList.getAdapter() != stories);
        instagram.storiesList.measure(0, 0);
        instagram.storiesList.layout(0, 0, 1000, 1000);
    }

    @Test
    public void instagramSignsInShowsTheStoryTrayAndSavesAStoryThenSignsOutAndInAgain() throws Exception {
        // Tapping the tile is what gives the intent the screen is built from.
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class, openedFromHome(null, R.id.rvInsta)).setup().get();
        assertEquals(View.VISIBLE, instagram.loginText.getVisibility());
        click(instagram.loginText);
        // The first attempt uses a wrong password; the login screen must stay open, so a failed
        // page load does not count as a sign-in.
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class, shadowOf(instagram).getNextStartedActivityForResult().intent).setup().get();
        signInOnThePage(refused, "standin.viewer", "wrong");
        assertFalse(refused.isFinishing());

        signInAndOpenStories(instagram);
        assertEquals("sess-standin-1", SessionPrefs.getInstance(instagram).preferences.getString("session_id", ""));
        assertEquals(View.GONE, instagram.loginText.getVisibility());
        // The tray user without a full name is left out.
        assertEquals(2, instagram.userList.getAdapter().getItemCount());
        assertEquals(2, instagram.storiesList.getAdapter().getItemCount());
        // Row 1 of the stories list is the video story; its download button enqueues the story's
        // media URL.
        instagram.storiesList.getChildAt(1).findViewById(R.id.tv_download).performClick();
        assertEquals("https://instagram.com/media/travel_story.mp4", lastDownload(instagram));
        instagram.storiesList.getChildAt(1).findViewById(R.id.pcw).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(instagram).getNextStartedActivity().getComponent().getClassName());

        // Tapping the login area while signed in asks to sign out through an AlertDialog, and its
        // positive button confirms.
        click(instagram.loginLayout);
        android.app.AlertDialog signOut = ShadowAlertDialog.getLatestAlertDialog();
        signOut.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true makes the assertion fail if the key was removed instead of set to
        // false. Likewise, the null default below means session_id must be written as an empty
        // string.
        assertFalse(SessionPrefs.getInstance(instagram).preferences.getBoolean("IsInstaLogin", true));
        assertEquals("", SessionPrefs.getInstance(instagram).preferences.getString("session_id", null));
        assertEquals(View.VISIBLE, instagram.loginText.getVisibility());
        assertEquals(View.GONE, instagram.storiesList.getVisibility());

        // Signing in again has to show the stories list again, so sign-out must not leave it
        // hidden for good.
        signInAndOpenStories(instagram);
        assertEquals(View.VISIBLE, instagram.storiesList.getVisibility());
    }

    @Test
    public void instagramDownloadsAPastedPostOfTheSignedInUser() throws Exception {
        // The session is seeded directly, so this screen starts as signed in without the WebView
        // flow.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putString("user_id", "4242").putString("session_id", "sess-standin-1").commit();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/reel/CxClip01/"));
        // The CopyIntent extra makes the screen paste the clipboard link into its URL field on
        // start, which the next assertion checks.
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class, new Intent().putExtra("CopyIntent", "")).setup().get();
        assertEquals("https://www.instagram.com/reel/CxClip01/", instagram.urlInput.getText().toString());

        click(instagram.loginButton);
        waitFor(() -> downloads(instagram).getRequestCount() > 0);
        assertEquals("https://instagram.com/media/insta_clip.mp4", lastDownload(instagram));

        // Signed out, the post is refused: the login prompt takes the progress dialog's place.
        SessionPrefs.getInstance(instagram).preferences.edit().clear().commit();
        instagram.urlInput.setText("https://www.instagram.com/reel/CxClip01/");
        click(instagram.loginButton);
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // Checks every dialog shown so far, so a progress dialog left open behind the login prompt
        // also fails the test.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> shown instanceof ProgressDialog && shown.isShowing()));
    }

    @Test
    public void facebookDownloadsASharedVideoAndOpensAndSavesItsStories() throws Exception {
        String link = "https://www.facebook.com/someone/videos/100200300/";
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, openedFromHome(link, 0)).setup().get();
        // The shared link from the home screen lands in the screen's text field.
        assertEquals(link, facebook.et_text.getText().toString());
        // The story adapter is created only after stories load in the background, so the test
        // waits for it to be non-null.
        waitFor(() -> facebook.storyAdapter != null);
        assertEquals(2, facebook.storyAdapter.getItemCount());
        assertEquals(View.GONE, facebook.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, facebook.noStories.getVisibility());
        facebook.storyList.measure(0, 0);
        facebook.storyList.layout(0, 0, 1000, 1000);

        // Row 0 holds the video story and row 1 the image story. The play icon opens
        // VideoPlayerActivity, and the image opens ImageViewActivity.
        View video = facebook.storyList.getChildAt(0);
        click(video.findViewById(R.id.iv_play));
        Intent played = shadowOf(facebook).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());
        // The player's VideoView is the first child of its content view; its URI shows which story
        // clip was passed along.
        VideoView player = (VideoView) ((android.view.ViewGroup) Robolectric.buildActivity(VideoPlayerActivity.class, played).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://facebook.com/media/fb_story_clip.mp4", shadowOf(player).getVideoURIString());
        click(facebook.storyList.getChildAt(1).findViewById(R.id.iv_image));
        assertEquals(ImageViewActivity.class.getName(), shadowOf(facebook).getNextStartedActivity().getComponent().getClassName());
        video.findViewById(R.id.tv_download).performClick();
        assertEquals("https://facebook.com/media/fb_story_clip.mp4", lastDownload(facebook));
        // The video's row, recycled for the image story, shows only the image's icon.
        facebook.storyAdapter.onBindViewHolder(facebook.storyList.getChildViewHolder(video), 1);
        assertEquals(View.GONE, video.findViewById(R.id.iv_play).getVisibility());

        click(facebook.findViewById(R.id.login_btn1));
        // One request already exists from the story download, so the pasted video's request makes
        // the count greater than 1.
        waitFor(() -> downloads(facebook).getRequestCount() > 1);
        assertEquals("https://facebook.com/media/fb_clip.mp4", lastDownload(facebook));
    }

    @Test
    public void likeeSavesASharedLinksVideoWithItsProgressAndACancelledOneLeavesNoFile() throws Exception {
        LikeeActivity likee = Robolectric.buildActivity(LikeeActivity.class, openedFromHome("https://likee.video/@someone/video/lk001", 0)).setup().get();
        assertEquals("https://likee.video/@someone/video/lk001", likee.et_text.getText().toString());
        click(likee.findViewById(R.id.login_btn1));
        // The screen downloads through its own AsyncTask into Utils.RootDirectoryLikeeShow, not
        // through DownloadManager. The test waits for the task to finish.
        waitFor(() -> likee.downloadTask.getStatus() == AsyncTask.Status.FINISHED);
        File[] saved = Utils.RootDirectoryLikeeShow.listFiles();
        // Exactly one file is expected, which assumes the folder held no earlier files when the
        // test started.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("likee_\\d+\\.mp4"));
        // The length must match the full response body, and the progress dialog must read 100 and
        // be dismissed.
        assertEquals(8, saved[0].length());
        assertEquals(100, likee.progressDialog.getProgress());
        assertFalse(likee.progressDialog.isShowing());

        likee.et_text.setText("https://likee.video/@someone/video/lk001");
        click(likee.findViewById(R.id.login_btn1));
        // The progress dialog's negative button cancels the second download while it runs.
        likee.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> likee.downloadTask.getStatus() == AsyncTask.Status.FINISHED);
        assertTrue(likee.downloadTask.isCancelled());
        assertFalse(likee.progressDialog.isShowing());
        // The cancelled download must leave no file behind: the count stays at the one file from
        // the first run.
        assertEquals(1, Utils.RootDirectoryLikeeShow.listFiles().length);
    }

    @Test
    public void eachPlatformScreenPastesDownloadsAndOpensItsApp() throws Exception {
        // Each row holds the screen class, a link of that platform, and the package id its
        // open-app button must point to in the store.
        Object[][] screens = {
                {TikTokActivity.class, "https://www.tiktok.com/@someone/video/7200000000000000001", "com.zhiliaoapp.musically"},
                {TwitterActivity.class, "https://twitter.com/someone/status/1600000000000000002", "com.twitter.android"},
                {MojActivity.class, "https://mojapp.in/@someone/video/moj001", "in.mohalla.video"},
                {MXTakaTakActivity.class, "https://www.mxtakatak.com/video/mx001", "com.next.innovation.takatak"},
                {MitronActivity.class, "https://web.mitron.tv/video?id=mt001", "com.mitron.tv"},
                {RoposoActivity.class, "https://www.roposo.com/story/rp001", "com.roposo.android"},
                {ShareChatActivity.class, "https://sharechat.com/video/sc001", "in.mohalla.sharechat"},
                {SnackVideoActivity.class, "https://sck.io/p/sv001", "com.kwai.bulldog"},
                {JoshActivity.class, "https://share.myjosh.in/post/js001", "com.eterno.shortvideos"},
                {ChingariActivity.class, "https://chingari.io/post/ch001", "io.chingari.app"},
        };
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] screen : screens) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", (String) screen[1]));
            // The unchecked cast holds because the first column lists only Activity classes.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], new Intent().putExtra("CopyIntent", "")).setup().get();
            android.widget.EditText field = activity.findViewById(R.id.et_text);
            assertEquals(screen[1], field.getText().toString());
            // Counts are compared with the count before the click, because requests from earlier
            // rows persist on the same DownloadManager shadow.
            int before = downloads(activity).getRequestCount();
            click(activity.findViewById(R.id.login_btn1));
            waitFor(() -> downloads(activity).getRequestCount() > before);
            // The class name is the failure message, so a failure names the screen. Exactly one
            // new request is allowed per click.
            assertEquals(screen[0].toString(), before + 1, downloads(activity).getRequestCount());
            click(activity.findViewById(R.id.LLOpenApp));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            // The open-app button is expected to open the store page for the package, whether or
            // not the app is installed.
            assertEquals("market://details?id=" + screen[2], opened.getDataString());
        }
        TwitterActivity twitter = Robolectric.buildActivity(TwitterActivity.class).setup().get();
        // Text without a link, pasted with the paste button, must leave the field empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "a note without a link"));
        click(twitter.findViewById(R.id.tv_paste));
        assertEquals("", twitter.et_text.getText().toString());
        click(twitter.findViewById(R.id.imInfo));
        // The info button starts the how-to screen with POS 3 for this screen. The default of 0
        // makes a missing extra fail.
        assertEquals(3, shadowOf(twitter).getNextStartedActivity().getIntExtra("POS", 0));
    }

    @Test
    public void joshAndChingariRefuseAnotherSitesLinkAndOneWithoutAScheme() {
        for (Class<? extends Activity> screen : List.of(JoshActivity.class, ChingariActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // One link is from another site and the other has no scheme. Both must be refused.
            for (String link : new String[]{"https://example.com/post/1", "example.com/post/1"}) {
                ((android.widget.EditText) activity.findViewById(R.id.et_text)).setText(link);
                click(activity.findViewById(R.id.login_btn1));
                // A link counts as refused when no dialog is left showing after the click. The
                // message names the screen and the link.
                assertFalse(screen + " " + link, ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void whatsappListsImageAndVideoStatusesNewestFirstAndSavesOne() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        String[] names = {"old.jpg", "new.png", "clip.mp4", "note.txt"};
        // Each file gets a modification time one second after the previous one, so order of age
        // follows the array: old.jpg is oldest and note.txt is newest.
        for (int i = 0; i < names.length; i++) {
            File file = new File(statuses, names[i]);
            Files.write(file.toPath(), new byte[]{(byte) i});
            file.setLastModified(1_700_000_000_000L + i * 1000L);
        }
        ActivityController<WhatsappActivity> screen = Robolectric.buildActivity(WhatsappActivity.class).setup();
        // After a rotation the system restores the tabs, which list the statuses again.
        WhatsappActivity whatsapp = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 0 is taken as the image tab and fragment 1 as the video tab.
        List<androidx.fragment.app.Fragment> tabs = whatsapp.getSupportFragmentManager().getFragments();
        StatusAdapter images = (StatusAdapter) ((RecyclerView) tabs.get(0).getView().findViewById(R.id.rv_fileList)).getAdapter();
        StatusAdapter videos = (StatusAdapter) ((RecyclerView) tabs.get(1).getView().findViewById(R.id.rv_fileList)).getAdapter();
        // Newest first: new.png, written at i equal to 1, comes before old.jpg, written at i equal
        // to 0. The txt file appears in neither list even though it is the newest.
        assertEquals("new.png", images.statuses.get(0).getFilename());
        assertEquals("old.jpg", images.statuses.get(1).getFilename());
        assertEquals(2, images.statuses.size());
        assertEquals("clip.mp4", videos.statuses.get(0).getFilename());
        assertEquals(1, videos.statuses.size());

        // Saving a status puts a file of the same name in the app's WhatsApp folder.
        images.save(images.statuses.get(0));
        assertTrue(new File(Utils.RootDirectoryWhatsappShow, "new.png").exists());
    }

    @Test
    public void howToShowsThePlatformsSecondPictureAfterNext() {
        // POS 2 selects the Instagram pictures. The next button moves from the first picture to
        // the second and shows the got-it button.
        Activity_Howto howTo = Robolectric.buildActivity(Activity_Howto.class, new Intent().putExtra("POS", 2)).setup().get();
        ImageView picture = howTo.findViewById(R.id.iv_img);
        assertEquals(R.drawable.insta_1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        howTo.findViewById(R.id.iv_next).performClick();
        assertEquals(R.drawable.insta_2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, howTo.findViewById(R.id.iv_gotit).getVisibility());
    }
}
