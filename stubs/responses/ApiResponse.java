package responses;

/**
 * Stand-in for GreedyGame's API response with a body of type T.
 */
public class ApiResponse<T> {
    public T body;
}
