/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first answer that is not unknown. The stream methods wrap a stream without mark
 * support in a pooled buffered stream, mark it once, and reset it after each parser so that every
 * parser reads from the same start. The buffer method hands the same ByteBuffer to each parser as
 * it is.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderUtils {

    /**
     * Returns the first known orientation; a null stream, an empty list or no match gives
     * UNKNOWN_ORIENTATION.
     */
    public static int getOrientationFromStream(
            List<ImageHeaderParser> imageHeaderParsers,
            InputStream is,
            ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The argument is the read limit: a parser may consume up to this many bytes and reset can
        // still return to this point.
        is.mark(5242880);

        int result = ImageHeaderParser.UNKNOWN_ORIENTATION;
        int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so the stream is back at the mark before the next parser
                // reads, even when a parser throws.
                is.reset();
            }

            // The first known orientation wins and later parsers are skipped; for parsers
            // returning UNKNOWN, 6 and 3, the result is 6.
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                break;
            }
        }

        return result;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromStream(
            List<ImageHeaderParser> imageHeaderParsers,
            InputStream is,
            ArrayPool byteArrayPool)
            throws IOException {

        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);

        int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // A return inside the try still runs this reset, so the stream is rewound after a
                // match as well.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
            List<ImageHeaderParser> imageHeaderParsers, ByteBuffer buf)
            throws IOException {

        if (buf == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buf);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
