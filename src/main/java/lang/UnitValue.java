/*
 * Exposes kotlin.Unit's single instance for Java functions that must return Unit.
 */
package lang;

import kotlin.Unit;

/**
 * The one Unit value that the app's functions return.
 */
public abstract class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
