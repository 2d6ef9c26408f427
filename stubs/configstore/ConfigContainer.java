// Stand-in for the remote-config SDK's ConfigContainer: one set of key -> value pairs (a JSONObject).
package configstore;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    /**
     * Holds only the values, while the SDK's container also carries its fetch time.
     */
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // The builder: configs holds the key -> value pairs.
    public static final class Builder {
        public JSONObject configs = new JSONObject();

        /** Builds a container over a copy of configs. */
        public final ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configs.toString()));
        }
    }

    /** The value under key as text, or null when the key is absent. */
    public final String value(String key) {
        Object value = configs.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** Keys whose value differs between this container and other (null = empty). */
    public final Set<String> changedKeys(ConfigContainer other) {
        TreeSet<String> changed = new TreeSet<>();
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (other == null || !Objects.equals(value(key), other.value(key))) {
                changed.add(key);
            }
        }
        if (other != null) {
            for (Iterator<String> keys = other.configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (value(key) == null) {
                    changed.add(key);
                }
            }
        }
        return changed;
    }
}
