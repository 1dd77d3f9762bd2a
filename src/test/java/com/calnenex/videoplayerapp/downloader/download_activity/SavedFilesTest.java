/*
 * Tests the screens that show files the app has saved, on Robolectric. These are the downloads
 * gallery, the platform gallery, the per-platform saved-files list, the full-screen viewer and the
 * saved-video player. Each test writes small files into the app's Utils folders, opens the screen,
 * taps rows and buttons, and checks the intents started, the dialogs, the toasts and the file
 * lists. Deletion is two-step: an in-app confirm dialog and then a system delete request, which
 * allowDeletion answers by removing the file and returning RESULT_OK. Files are matched to
 * MediaStore ids through the MediaStoreStandIn provider registered in setUp.
 */
package com.calnenex.videoplayerapp.downloader.download_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsState;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.GalleryActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.TikTokActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.WhatsappActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;
import com.calnenex.videoplayerapp.downloader.saved_video_activity.SaveVideoOpenActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.gallery.TikTokFragment;
import app.gallery.TikTokRefreshListener;
import mediastore.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {

    @Before
    public void setUp() {
        AdsState.reset();
        // On a device the public Downloads folder, where the app's folders are, is on the external
        // storage, as FileProvider expects.
        ShadowEnvironment.setExternalStorageDirectory(Utils.RootDirectoryInstaShow.getParentFile().getParentFile().getParentFile().toPath());
        // Registered under the "media" authority, so MediaStore queries from the app and from
        // allowDeletion resolve to it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // The folders are created before they are emptied; listFiles on a missing folder returns
        // null and the loop would throw.
        Utils.createFileFolder();
        // These five folders are emptied so each test sees only the files it writes itself.
        for (File folder : new File[]{Utils.RootDirectoryInstaShow, Utils.RootDirectoryTwitterShow, Utils.RootDirectoryTikTokShow,
                Utils.RootDirectoryWhatsappShow, Utils.RootDirectoryFacebookShow}) {
            for (File saved : folder.listFiles()) {
                saved.delete();
            }
        }
    }

    private static File save(File folder, String name) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static void tap(View view) {
        // Due tasks run before the click, and the idle afterwards lets work posted by the click
        // finish before the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the tab, as swiping to it does, and gives its view. */
    private static View tab(Activity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(index);
        // The idle lets the pager create the fragment's view. Fragments are assumed to be listed
        // in tab order.
        shadowOf(Looper.getMainLooper()).idle();
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static RecyclerView laidOut(View list) {
        list.measure(0, 0);
        // Without a layout the RecyclerView has no row views; the 2000-pixel height leaves room
        // for every row these tests create.
        list.layout(0, 0, 1000, 2000);
        return (RecyclerView) list;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void confirm(int button) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Screens use either the framework or the AppCompat AlertDialog, so both are handled. Any
        // other dialog type fails the cast.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the system does when the user allows the deletion it asked for: the file goes. */
    private static void allowDeletion(Activity activity, File file) {
        // The screen must have asked the system to delete, with request code 1221.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.provider.action.DELETE_REQUEST", request.intent.getAction());
        assertEquals(1221, request.requestCode);
        Uri files = MediaStore.Files.getContentUri("external");
        // The file's MediaStore id is looked up by its absolute path, and the URI in the request's
        // clip data must end in that id.
        try (Cursor id = activity.getContentResolver().query(files, null, null, new String[]{file.getAbsolutePath()}, null)) {
            id.moveToFirst();
            ClipData asked = request.intent.getParcelableExtra(MediaStore.EXTRA_CLIP_DATA);
            assertEquals(String.valueOf(id.getLong(0)), asked.getItemAt(0).getUri().getLastPathSegment());
        }
        // The test deletes the file itself, as the system would, before reporting RESULT_OK to the
        // screen.
        assertTrue(file.delete());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    /** Taps the file, checks that the full view opens at it, and opens that full view. */
    private static Download_FullViewActivity openFullView(Activity host, RecyclerView list, int position) {
        tap(list.getChildAt(position).findViewById(R.id.rl_main));
        Intent opened = next(host);
        assertEquals(Download_FullViewActivity.class.getName(), opened.getComponent().getClassName());
        Download_FullViewActivity fullView = Robolectric.buildActivity(Download_FullViewActivity.class, opened).setup().get();
        // The full view must open on the tapped file, so the pager's current item must equal the
        // row's position.
        assertEquals(position, ((ViewPager) fullView.findViewById(R.id.vp_view)).getCurrentItem());
        return fullView;
    }

    @Test
    public void theDownloadsGalleryOpensTheFullViewWhichSharesRepostsAndDeletes() throws Exception {
        save(Utils.RootDirectoryInstaShow, "first.png");
        save(Utils.RootDirectoryInstaShow, "second.mp4");
        Download_GalleryActivity gallery = Robolectric.buildActivity(Download_GalleryActivity.class).setup().get();
        // Tab 2 has no files and shows its no-result text. Tab 1 lists the two Instagram files.
        assertEquals(View.VISIBLE, tab(gallery, 2).findViewById(R.id.tv_NoResult).getVisibility());
        RecyclerView list = laidOut(tab(gallery, 1).findViewById(R.id.rv_fileList));
        assertEquals(2, list.getAdapter().getItemCount());

        Download_FullViewActivity fullView = openFullView(gallery, list, 1);
        // The file at index 1 is kept so the test can check after deletion that it left the list.
        File shown = fullView.files.get(1);
        tap(fullView.findViewById(R.id.imShare));
        Intent chooser = next(fullView);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a send intent whose stream is a content URI from the app's
        // FileProvider, not a file path.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.calnenex.videoplayerapp.downloader.provider", shared.getAuthority());
        tap(fullView.findViewById(R.id.imWhatsappShare));
        assertEquals("com.whatsapp", next(fullView).getPackage());
        tap(fullView.findViewById(R.id.insta));
        assertEquals("com.instagram.android", next(fullView).getPackage());
        tap(fullView.findViewById(R.id.facebook));
        assertEquals("com.facebook.katana", next(fullView).getPackage());

        tap(fullView.findViewById(R.id.imDelete));
        confirm(DialogInterface.BUTTON_POSITIVE);
        allowDeletion(fullView, shown);
        // After both confirmations only the other file remains, and a file-deleted toast is shown.
        assertEquals(1, fullView.files.size());
        assertFalse(fullView.files.contains(shown));
        assertEquals(fullView.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());

        tap(fullView.findViewById(R.id.home));
        assertEquals(MainActivity.class.getName(), next(fullView).getComponent().getClassName());
        // Home starts MainActivity and finishes the full view.
        assertTrue(fullView.isFinishing());
    }

    @Test
    public void thePlatformGalleryOpensFromAPlatformScreenRefreshesAndOpensTheFullView() throws Exception {
        save(Utils.RootDirectoryTikTokShow, "tiktok_1.mp4");
        TikTokActivity tikTokScreen = Robolectric.buildActivity(TikTokActivity.class).setup().get();
        // The gallery button on the platform screen gives the intent the gallery is built from.
        tap(tikTokScreen.findViewById(R.id.tvGallery));
        ActivityController<GalleryActivity> screen = Robolectric.buildActivity(GalleryActivity.class, next(tikTokScreen)).setup();
        GalleryActivity gallery = screen.get();
        View tikTok = tab(gallery, 1);
        TikTokFragment fragment = (TikTokFragment) gallery.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = laidOut(tikTok.findViewById(R.id.rv_fileList));
        assertEquals(1, list.getAdapter().getItemCount());

        save(Utils.RootDirectoryTikTokShow, "tiktok_2.mp4");
        // A file added after the list loaded appears only after the refresh listener runs.
        new TikTokRefreshListener(fragment).onRefresh();
        list = laidOut(tikTok.findViewById(R.id.rv_fileList));
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the file added by the refresh.
        openFullView(gallery, list, 1);

        // After a rotation the system restores the tabs, which still open the full view.
        gallery = screen.recreate().get();
        openFullView(gallery, laidOut(tab(gallery, 1).findViewById(R.id.rv_fileList)), 0);
    }

    /** The saved-files list that the platform screen's entry opens. */
    private static CreationDetailActivity savedFilesOf(Class<? extends Activity> screen) {
        Activity platform = Robolectric.buildActivity(screen).setup().get();
        // The saved-files button on the platform screen gives the intent CreationDetailActivity is
        // built from.
        tap(platform.findViewById(R.id.tvSavedFiles));
        return Robolectric.buildActivity(CreationDetailActivity.class, next(platform)).setup().get();
    }

    @Test
    public void aSaverListsItsFilesSharesOneAndDeletesEachAfterConfirming() throws Exception {
        File kept = save(Utils.RootDirectoryWhatsappShow, "kept.jpg");
        File deleted = save(Utils.RootDirectoryWhatsappShow, "deleted.mp4");
        File deletedToo = save(Utils.RootDirectoryWhatsappShow, "deleted_too.png");
        CreationDetailActivity saver = savedFilesOf(WhatsappActivity.class);
        RecyclerView list = laidOut(saver.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Positions are looked up in mediaFiles instead of assumed, since the test does not depend
        // on the list's sort order.
        int position = saver.mediaFiles.indexOf(deleted);
        // Only the video row shows the play icon.
        assertEquals(View.VISIBLE, list.getChildAt(position).findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, list.getChildAt(saver.mediaFiles.indexOf(kept)).findViewById(R.id.iv_play).getVisibility());

        tap(list.getChildAt(position).findViewById(R.id.imShare));
        Intent send = next(saver).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals("com.calnenex.videoplayerapp.downloader.provider", send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());

        for (File file : new File[]{deleted, deletedToo}) {
            // The list is laid out again on each pass, because removing a file shifts the
            // positions of the rows after it.
            list = laidOut(saver.recyclerView);
            tap(list.getChildAt(saver.mediaFiles.indexOf(file)).findViewById(R.id.imDelete));
            confirm(DialogInterface.BUTTON_POSITIVE);
            allowDeletion(saver, file);
        }
        // Both deletions reach mediaFiles, leaving only the jpg. With one file left, the no-result
        // text stays hidden.
        assertEquals(List.of(kept), saver.mediaFiles);
        assertEquals(View.GONE, saver.noResultText.getVisibility());

        // The Facebook folder was emptied in setUp, so its saved-files list shows the no-result
        // text.
        assertEquals(View.VISIBLE, savedFilesOf(FacebookActivity.class).noResultText.getVisibility());
    }

    @Test
    public void theSavedVideoPlaysAndSharesToEachApp() throws Exception {
        File video = save(Utils.RootDirectoryTwitterShow, "clip.mp4");
        // The player reads the file path from the PathVideo extra and starts playback on open.
        SaveVideoOpenActivity player = Robolectric.buildActivity(SaveVideoOpenActivity.class, new Intent().putExtra("PathVideo", video.getPath())).setup().get();
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.vv)).getVideoURIString());
        assertTrue(player.videoView.isPlaying());

        tap(player.findViewById(R.id.whatsapp));
        // The WhatsApp button targets the WhatsApp package directly, with a content URI stream
        // from the provider authority shown.
        Intent whatsapp = next(player);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("com.videodownloader.allvideo.vpn.provider", whatsapp.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());
        tap(player.findViewById(R.id.facebook));
        // The Facebook and Instagram buttons go through a chooser, and the target package is on
        // the wrapped intent.
        assertEquals("com.facebook.katana", next(player).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());
        tap(player.findViewById(R.id.insta));
        assertEquals("com.instagram.android", next(player).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());
        tap(player.findViewById(R.id.more));
        assertEquals(Intent.ACTION_CHOOSER, next(player).getAction());
        tap(player.findViewById(R.id.home));
        assertEquals(MainActivity.class.getName(), next(player).getComponent().getClassName());
    }
}
