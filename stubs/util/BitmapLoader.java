package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for GreedyGame's image decoder: the bitmap in a file, or null.
 */
public final class BitmapLoader {
    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
