package serialization;

/**
 * Stand-in for GreedyGame's request body: an object and the class it is serialised as.
 */
public final class TypedBody {
    public final Object body;
    public final Class<?> type;

    public TypedBody(Object body, Class<?> type) {
        this.body = body;
        this.type = type;
    }
}
