// Stand-in for the remote-config SDK's ConfigCacheClient: holds one ConfigContainer in memory (defaults, fetched or activated).
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigContainer current;

    /** Keeps the container; the task completes at once with it. */
    public final Task store(ConfigContainer container) {
        synchronized (this) {
            // Kept only in memory, while the SDK's cache also writes it to a file.
            current = container;
        }
        return Tasks.forResult(container);
    }

    /** A completed task with the container kept last, or null when none was stored. */
    public final Task get() {
        ConfigContainer container;
        synchronized (this) {
            container = current;
        }
        return Tasks.forResult(container);
    }
}
