package velmetro;

/**
 * Stand-in for GreedyGame's value of a device field.
 */
public abstract class FieldValue {
    public abstract Object get();
}
