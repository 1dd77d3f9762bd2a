/*
 * Static helpers that size int arrays, round a scaled sum, and concatenate text around a
 * Fragment's string form. It also maps codes to names for two small code sets, giving the text
 * "null" for unknown codes.
 */
package app.result;

import androidx.fragment.app.Fragment;

import util.IntArrays;

public final class Strings {
    public static int[] twelveSlotArray() {
        return IntArrays.create(12);
    }

    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    /**
     * Adds first, then scales, then rounds to the nearest int. For example, (1.2, 0.3, 2) gives
     * 3.0, which rounds to 3.
     */
    public static int scaleSum(float f, float f2, float f3) {
        return Math.round((f + f2) * f3);
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Only 1 (OK) and 2 (BAD_CONFIG) have names.
     */
    public static String resultCodeName(int i) {
        if (i == 1) {
            return "OK";
        }
        return i != 2 ? "null" : "BAD_CONFIG";
    }

    /**
     * Codes map as 1 to INITIALIZE, 2 to SWITCH_TO_SOURCE_SERVICE and 3 to DECODE_DATA.
     */
    public static String actionName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return i != 3 ? "null" : "DECODE_DATA";
    }
}
