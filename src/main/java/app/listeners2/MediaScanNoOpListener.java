/*
 * A single shared scan-completed callback that ignores its path and Uri, for scans whose result is
 * not needed.
 */
package app.listeners2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanNoOpListener INSTANCE = new MediaScanNoOpListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
