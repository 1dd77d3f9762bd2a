package melrano;

import java.util.regex.Pattern;

/**
 * One queued entry of PreferenceStore: an operation and its value, stored as "operation!value".
 */
public final class TopicOperation {
    public static final Pattern VALUE_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String value;

    public TopicOperation(String operation, String value) {
        this.operation = operation;
        this.value = value;
    }
}
