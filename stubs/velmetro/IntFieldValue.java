package velmetro;

/**
 * Stand-in for GreedyGame's int value of a device field.
 */
public final class IntFieldValue extends FieldValue {
    public final int value;

    public IntFieldValue(int value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
