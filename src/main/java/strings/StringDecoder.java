package strings;

/**
 * The app's hidden strings are not decoded here: every key gives an empty string.
 */
public final class StringDecoder {
    public static String decode(long key) {
        return "";
    }
}
