package util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for GreedyGame's image effects, called in the form its compiled code has (the
 * processor, then a mask of the arguments left at their defaults). Its rendering is not rebuilt:
 * the bitmap comes back as it is.
 */
public final class ImageProcessor {
    public static final ImageProcessor INSTANCE = new ImageProcessor();

    public static Bitmap render(ImageProcessor processor, Context context, Bitmap bitmap, int dominantColor, float radius, int defaults) {
        return bitmap;
    }
}
