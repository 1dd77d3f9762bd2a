/*
 * Turns small int codes into constant names for three code sets (ad types 1..4, statuses 1..3,
 * JSON token kinds 1..10), and turns an ad-type name back into its code. It also has tiny helpers
 * that size int arrays and build strings. As a Firebase ComponentFactory, its create call hands
 * off to the factory of the first component that a new TransportRegistrar lists.
 */
package app.ads.model;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Objects;

import util.IntArrays;

/**
 * Maps int codes to names for ad types and other code sets. It is also the factory of Firebase's
 * transport component, which it has TransportRegistrar make.
 */
public final class AdTypeHelper implements ComponentFactory<Object> {
    /**
     * The class has no instance fields, so one shared instance serves every caller that needs it
     * as a factory.
     */
    public static final AdTypeHelper INSTANCE = new AdTypeHelper();

    /**
     * Passes the size 4 to IntArrays.create. The three- and two-slot versions below differ only in
     * that count.
     */
    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    public static int[] threeSlotArray() {
        return IntArrays.create(3);
    }

    public static int[] twoSlotArray() {
        return IntArrays.create(2);
    }

    /**
     * Java string concatenation writes the int in decimal, so ("slot", 3) gives "slot3". A null
     * str gives "null3".
     */
    public static String concatWithInt(String str, int i) {
        return str + i;
    }

    /**
     * Appends the four strings in argument order. StringBuilder appends a null String as the text
     * "null".
     */
    public static void appendAll(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    // Throws for any value outside 1..4
    public static String adTypeName(int i) {
        // Unlike adTypeToString, this rejects unknown codes instead of returning a text.
        if (i == 1) {
            return "INTERSTITIAL";
        }
        if (i == 2) {
            return "NATIVE_OR_BANNER";
        }
        if (i == 3) {
            return "APP_OPEN";
        }
        if (i != 4) {
            throw new NullPointerException();
        }
        return "REWARDED";
    }

    /**
     * This is the lenient form. Any code outside 1..4, such as 0 or 5, yields the four-letter text
     * "null", not a null reference.
     */
    public static String adTypeToString(int i) {
        if (i == 1) {
            return "INTERSTITIAL";
        }
        if (i == 2) {
            return "NATIVE_OR_BANNER";
        }
        if (i == 3) {
            return "APP_OPEN";
        }
        if (i == 4) {
            return "REWARDED";
        }
        return "null";
    }

    /**
     * Codes map as 1 to OK, 2 to BAD_CONFIG and 3 to AUTH_ERROR. Any other code gives the text
     * "null".
     */
    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        if (i == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    /**
     * Codes run in order from 1 (BEGIN_ARRAY) to 10 (END_DOCUMENT). For example, 5 gives NAME and
     * 11 gives the text "null".
     */
    public static String jsonTokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * This is the inverse of adTypeName, so adTypeValueOf(adTypeName(k)) returns k for k in 1..4.
     * Matching uses equals, so it is case-sensitive: "rewarded" throws IllegalArgumentException
     * with the name appended to the message.
     */
    public static int adTypeValueOf(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("INTERSTITIAL")) {
            return 1;
        }
        if (str.equals("NATIVE_OR_BANNER")) {
            return 2;
        }
        if (str.equals("APP_OPEN")) {
            return 3;
        }
        if (!str.equals("REWARDED")) {
            throw new IllegalArgumentException("No enum constant com.greedygame.core.ad.models.b.".concat(str));
        }
        return 4;
    }

    /**
     * Each call builds a fresh TransportRegistrar and passes the container to the factory at index
     * 0 of its component list. The result therefore depends on that list's order.
     */
    @Override
    public Object create(ComponentContainer event) {
        return new TransportRegistrar().getComponents().get(0).getFactory().create(event);
    }
}
