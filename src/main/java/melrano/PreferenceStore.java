package melrano;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Holds the shared preferences and executor together with a queue of pending entries.
 */
public final class PreferenceStore {

    /**
     * Holds no strong reference, so the store can be collected while this field still exists;
     * callers must handle get() returning null.
     */
    public static WeakReference<PreferenceStore> instance;

    public final SharedPreferences prefs;
    public final Executor executor;
    public TopicOperationQueue pending;

    public PreferenceStore(SharedPreferences prefs, Executor executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    /**
     * Peeks without removing, so repeated calls return the same entry; pending must be set before
     * calling. A limit of -1 keeps an empty trailing part: "a!" gives ("a", ""), while "a!b!c"
     * gives null.
     */
    public synchronized TopicOperation readTopicOperation() {
        String value;
        synchronized (pending.queue) {
            value = pending.queue.peek();
        }
        TopicOperation operation = null;
        // Entries are stored as two parts joined by "!".
        if (!TextUtils.isEmpty(value)) {
            String[] parts = value.split("!", -1);
            if (parts.length == 2) {
                operation = new TopicOperation(parts[0], parts[1]);
            }
        }
        return operation;
    }
}
