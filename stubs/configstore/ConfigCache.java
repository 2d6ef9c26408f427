// Stand-in for the remote-config SDK's ConfigCacheClient: holds one ConfigContainer in memory (defaults, fetched or activated).
package configstore;

import completion.PendingTask;

public final class ConfigCache {
    private ConfigContainer current;

    /** Keeps the container; the task completes at once with it. */
    public final PendingTask store(ConfigContainer container) {
        synchronized (this) {
            current = container;
        }
        return android.support.v4.media.session.a_2.h(container);
    }

    /** A completed task with the container kept last, or null when none was stored. */
    public final PendingTask get() {
        ConfigContainer container;
        synchronized (this) {
            container = current;
        }
        return android.support.v4.media.session.a_2.h(container);
    }
}
