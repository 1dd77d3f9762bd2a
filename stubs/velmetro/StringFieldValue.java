package velmetro;

/**
 * Stand-in for GreedyGame's String value of a device field.
 */
public final class StringFieldValue extends FieldValue {
    public final String value;

    public StringFieldValue(String value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
