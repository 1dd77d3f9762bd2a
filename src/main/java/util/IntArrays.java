package util;

/**
 * The values of an enum stored as ints: 1 to n.
 */
public final class IntArrays {
    public static int[] create(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
