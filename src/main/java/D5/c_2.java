package D5;

import kotlin.reflect.KProperty;

/**
 * A Kotlin property, as AppConfig's prefs are handed theirs.
 */
public interface c_2 extends KProperty<Object> {
}
