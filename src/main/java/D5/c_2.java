package D5;

/**
 * A Kotlin property reference (a KProperty, see y5.k), as AppConfig's prefs are handed theirs.
 */
public interface c_2 {
}
