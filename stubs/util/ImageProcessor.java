package util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for GreedyGame's image effects. Its rendering is not rebuilt: the bitmap comes back as
 * it is.
 */
public final class ImageProcessor {
    public static final ImageProcessor INSTANCE = new ImageProcessor();

    public Bitmap render(Context context, Bitmap bitmap, int dominantColor) {
        return bitmap;
    }
}
