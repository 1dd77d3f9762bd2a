package validation;

import java.util.List;

/**
 * Stand-in for GreedyGame's validator of an ad; its listener hears the errors found or is asked to
 * go on.
 */
public final class Validator {
    public interface Listener {
        void reportErrors(List<String> errors);

        void retry();
    }
}
