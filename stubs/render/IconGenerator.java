package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for GreedyGame's icon made from a text, when an ad has none: the text's first letter,
 * white on a grey square.
 */
public final class IconGenerator {
    public static final IconGenerator INSTANCE = new IconGenerator();

    public static Bitmap create(Context context, String text) {
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(56);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text.isEmpty() ? "" : text.substring(0, 1).toUpperCase(), 48, 68, paint);
        return icon;
    }
}
