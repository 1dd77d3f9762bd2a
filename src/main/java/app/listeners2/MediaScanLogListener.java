package app.listeners2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;

/**
 * Holds no state, so the single shared INSTANCE serves every scan callback. The path and Uri are
 * ignored.
 */
public final class MediaScanLogListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanLogListener INSTANCE = new MediaScanLogListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Only reads the static field; the scan result is not used.
        int marker = CreationDetailActivity.DEFAULT_REQUEST_CODE;
    }
}
