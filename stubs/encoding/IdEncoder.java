package encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for GreedyGame's encoding of a device id: Base64, on one line.
 */
public final class IdEncoder {
    public static String encode(String id) {
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
