/*
 * When the clipboard's primary clip changes, takes the text of the clip's first item and passes it
 * to activity.showNotification.
 */
package app.listeners2;

import android.content.ClipData;

import clipboard.ClipChangeListener;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.MainActivity;

import java.util.Objects;

public class MainClipboardListener extends ClipChangeListener {
    public final MainActivity activity;
    public MainClipboardListener(MainActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // A missing clip, an empty clip, or a first item with no text throws a
        // NullPointerException or IndexOutOfBoundsException, including the one from
        // requireNonNull. It is caught here, so such changes only print a stack trace and show no
        // notification.
        try {
            ClipData clipData = activity.clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            String copiedLink = Objects.requireNonNull(item.getText()).toString();
            activity.showNotification(copiedLink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
};
