/*
 * Drives MainActivity under Robolectric the way a user would: type or paste a link, press
 * Download, and see which DownloadManager request, dialog, toast or next screen follows. setUp
 * calls StandInServer.start(), clears the ad statics and session preferences, grants storage
 * permissions and builds the activity. download() polls until the screen has answered, and
 * assertDownload checks the request's source URL and the file path under the Video Downloader
 * folder. The clipboard, share and tile tests read notifications and started intents instead of
 * downloads.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import prefs.SessionPrefs;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AdsState.reset();
        // Clearing the session store means every test starts with no user_id or session_id stored.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        // Granting storage permissions up front lets the download and tile paths go ahead without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ShadowDownloadManager downloads() {
        // The shadow of the DownloadManager records every request that was enqueued.
        return shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Types the link, presses Download, and waits for the answer: the download it started, if any. */
    private DownloadManager.Request download(String link) throws InterruptedException {
        // The count taken before the click lets the method tell the request it added from older
        // ones.
        int before = downloads().getRequestCount();
        // Three seconds of looper time run first, so work the screen posted with a delay has run
        // before the link is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.et_text.setText(link);
        main.findViewById(R.id.login_btn1).performClick();
        // Polls up to 250 times, 20 ms apart (about 5 s). It stops early once a new request
        // appears or the progress dialog is no longer showing. If no progress dialog ever appears,
        // as with a refused input, the loop ends at once.
        for (int i = 0; i < 250 && downloads().getRequestCount() == before && progressShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null when no request was added, otherwise the newest request.
        return downloads().getRequestCount() == before ? null : downloads().getRequest(downloads().getRequestCount() - 1);
    }

    private static boolean progressShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing ProgressDialog counts. Any other latest dialog, such as the login prompt,
        // ends the wait.
        return dialog instanceof android.app.ProgressDialog && dialog.isShowing();
    }

    private static void assertDownload(DownloadManager.Request request, String url, String destination) {
        assertEquals(url, shadowOf(request).getUri().toString());
        // The destination must end in Download, one or more slashes, Video Downloader, then the
        // site folder and a file-name pattern. On failure, the message shows the real path.
        assertTrue(shadowOf(request).getDestination().toString(), shadowOf(request).getDestination().toString().matches(".*/Download/+Video Downloader/" + destination));
    }

    @Test
    public void instagramPostsDownloadForASignedInUserAndOthersAreAskedToLogIn() throws Exception {
        // Signed out, the post gives no download, no progress dialog is left showing, and the
        // latest dialog asks the user to log in.
        assertNull(download("https://www.instagram.com/p/CxPhoto01/"));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> shown instanceof android.app.ProgressDialog && shown.isShowing()));
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("Login Instagram", ((TextView) login.findViewById(R.id.tv_quit_learning)).getText().toString());
        // Its OK button opens LoginActivity for a result.
        login.findViewById(R.id.btn_ok).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // With user_id and session_id stored, the same links download: the photo under a numbered
        // png name, and the reel under a name built from its path code.
        SessionPrefs.getInstance(main).preferences.edit().putString("user_id", "4242").putString("session_id", "sess-standin-1").commit();
        assertDownload(download("https://www.instagram.com/p/CxPhoto01/?igshid=x"), "https://instagram.com/media/insta_photo.jpg", "Instagram/insta_\\d+\\.png");
        assertDownload(download("https://www.instagram.com/reel/CxClip01/"), "https://instagram.com/media/insta_clip.mp4", "Instagram/insta_vCxClip01\\.mp4");
    }

    @Test
    public void facebookVideoPagesDownloadTheirVideo() throws Exception {
        assertDownload(download("https://www.facebook.com/someone/videos/100200300/"), "https://facebook.com/media/fb_clip.mp4", "Facebook/fb_clip\\.mp4");
    }

    @Test
    public void twitterGivesItsPhotoOrTheLastOfItsVideoSizes() throws Exception {
        assertDownload(download("https://twitter.com/someone/status/1600000000000000001"), "https://twitter.com/media/tweet_photo.jpg", "Twitter/tweet_photo\\.jpg");
        assertDownload(download("https://twitter.com/someone/status/1600000000000000002?s=20"), "https://twitter.com/media/tweet_clip.mp4", "Twitter/tweet_clip\\.mp4");
        // A tweet with no media downloads nothing and shows the no_media_on_tweet toast.
        assertNull(download("https://twitter.com/someone/status/1600000000000000009"));
        assertEquals(main.getString(R.string.no_media_on_tweet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoApiLinksDownloadOnlyWhenTheApiFindsTheVideo() throws Exception {
        assertDownload(download("https://www.tiktok.com/@someone/video/7200000000000000001"), "https://tiktok.com/media/tiktok_clip.mp4", "TikTok/tiktok_\\d+\\.mp4");
        assertDownload(download("https://mojapp.in/@someone/video/moj001"), "https://mojapp.in/media/moj_clip.mp4", "Moj/moj_\\d+\\.mp4");
        assertDownload(download("https://www.mxtakatak.com/video/mx001"), "https://mxtakatak.com/media/mx_clip.mp4", "Mxtakatak/MX_\\d+\\.mp4");
        // A video the API does not find gives no download.
        assertNull(download("https://www.tiktok.com/@someone/video/7200000000000000999"));
    }

    @Test
    public void scrapedPagesDownloadTheVideoTheyName() throws Exception {
        assertDownload(download("https://sharechat.com/video/sc001"), "https://sharechat.com/media/sharechat_clip.mp4", "ShareChat/sharechat_\\d+\\.mp4");
        assertDownload(download("https://www.roposo.com/story/rp001"), "https://roposo.com/media/roposo_clip.mp4", "Roposo/roposo_\\d+\\.mp4");
        assertDownload(download("https://chingari.io/post/ch001"), "https://chingari.io/media/chingari_clip.mp4", "Chingari/chingari_\\d+\\.mp4");
        assertDownload(download("https://share.myjosh.in/post/js001"), "https://myjosh.in/media/josh_clip.mp4", "Josh/josh_\\d+\\.mp4");
        assertDownload(download("https://web.mitron.tv/video?id=mt001"), "https://mitron.tv/media/mitron_clip.mp4", "Mitron/mitron_\\d+\\.mp4");
        // A page that names no video gives no download.
        assertNull(download("https://sharechat.com/video/sc404"));
    }

    @Test
    public void snackVideoPagesDownloadThroughTheSignedShareRequest() throws Exception {
        assertDownload(download("https://www.snackvideo.com/@someone/video/sv001"), "https://snackvideo.com/media/snack_clip.mp4", "SnackVideo/snackvideo_\\d+\\.mp4");
        // The short link leads to the same clip as the full page link.
        assertDownload(download("https://sck.io/p/sv001"), "https://snackvideo.com/media/snack_clip.mp4", "SnackVideo/snackvideo_\\d+\\.mp4");
    }

    @Test
    public void likeeLinksAreNotDownloadedFromTheHomeScreen() throws Exception {
        assertNull(download("https://likee.video/@someone/video/lk001"));
    }

    @Test
    public void theLinkPicksItsSiteAndOtherInputIsRefused() throws Exception {
        // Empty input gets enter_url, text that is not a link gets enter_valid_url, and a link to
        // an unknown site gets nothing.
        assertNull(download(""));
        assertEquals(main.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        assertNull(download("not a link"));
        assertEquals(main.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        assertNull(download("https://example.com/video/7200000000000000001"));
        // "facebook" is tested before the other sites, so this page is scraped for its og:video.
        assertDownload(download("https://www.facebook.com/sharechat/videos/100200300/"), "https://facebook.com/media/fb_clip.mp4", "Facebook/fb_clip\\.mp4");
    }

    @Test
    public void theLatestCopiedLinksNotificationOpensTheAppWithThatLink() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@someone/video/7200000000000000001"));
        // After two copies in a row, notification 1 has been replaced and carries the second link.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://twitter.com/someone/status/1600000000000000002"));
        shadowOf(Looper.getMainLooper()).idle();

        // Sending its tap intent opens MainActivity with the link in the Notification extra.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1).contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://twitter.com/someone/status/1600000000000000002", opened.getStringExtra("Notification"));
    }

    @Test
    public void aCopiedLinkIsAnnouncedAndPasted() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@someone/video/7200000000000000001"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification copied = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Copied text", shadowOf(copied).getContentTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Emptying the field first shows that the paste button fills it from the clipboard.
        main.et_text.setText("");
        main.findViewById(R.id.tv_paste).performClick();
        assertEquals("https://www.tiktok.com/@someone/video/7200000000000000001", main.et_text.getText().toString());
    }

    @Test
    public void aSharedLinkOpensItsSitesScreen() {
        // A shared text with words around the link still opens TwitterActivity with only the link
        // in CopyIntent.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "watch https://twitter.com/someone/status/1600000000000000002");
        MainActivity shared = Robolectric.buildActivity(MainActivity.class, share).setup().get();

        Intent opened = shadowOf(shared).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://twitter.com/someone/status/1600000000000000002", opened.getStringExtra("CopyIntent"));
    }

    @Test
    public void aTileOpensItsScreenOnceStorageMayBeUsed() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.findViewById(R.id.rvFB).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once write permission is denied, a tile asks for it through the permission-request
        // action instead of opening its screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.findViewById(R.id.rvGallery).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
    }
}
