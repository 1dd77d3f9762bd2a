package velmetro;

/**
 * Stand-in for GreedyGame's boolean value of a device field.
 */
public final class BooleanFieldValue extends FieldValue {
    public final boolean value;

    public BooleanFieldValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
