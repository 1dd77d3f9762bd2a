/*
 * Checks that Glide's ImageHeaderUtils can tell a JPEG from a PNG and read a JPEG's Exif
 * orientation. It uses the default header parser and an LruArrayPool for buffers. Each input is a
 * small hand-built byte array, written to a temporary file and read back through a
 * FileInputStream, so parsing runs on a plain file stream.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderUtilsTest {
    /**
     * TemporaryFolder deletes the files created by open after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
    private final LruArrayPool pool = new LruArrayPool();

    /** A JPEG start and an Exif segment whose only tag is the orientation. */
    private static byte[] jpegWithOrientation(int orientation) {
        // The orientation argument is written as a single byte into the tag's value, so the value
        // the test passes, 6 here, is the value it expects to read back.
        return new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
                'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0,
                0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9};
    }

    private static byte[] png() {
        return new byte[] {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A,
                0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    }

    private InputStream open(byte[] bytes) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        return new FileInputStream(file);
    }

    @Test
    public void tellsAJpegFromAPng() throws Exception {
        // try-with-resources closes both streams even when an assertion fails.
        try (InputStream jpeg = open(jpegWithOrientation(6)); InputStream png = open(png())) {
            assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaderUtils.getImageTypeFromStream(parsers, jpeg, pool));
            assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderUtils.getImageTypeFromStream(parsers, png, pool));
        }
    }

    @Test
    public void readsAJpegsOrientationAndNoneFromAPng() throws Exception {
        try (InputStream jpeg = open(jpegWithOrientation(6)); InputStream png = open(png())) {
            assertEquals(6, ImageHeaderUtils.getOrientationFromStream(parsers, jpeg, pool));
            // A PNG carries no Exif orientation, and the parsers are expected to report -1 for it.
            assertEquals(-1, ImageHeaderUtils.getOrientationFromStream(parsers, png, pool));
        }
    }
}
