/*
 * Sets the shared BooleanRef to true whatever argument the load callback receives; kind does not
 * change this, and nothing here resets the flag.
 */
package app.ui;

import functions.Callback1;
import kotlin.jvm.internal.Ref;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * Load callback that marks that the ad answered, loaded or not, so the waiting job may go on.
 */
public final class FlagSetter extends LambdaBase implements Callback1 {
    public final Ref.BooleanRef flag;
    public final int kind;

    public FlagSetter(Ref.BooleanRef flag, int kind) {
        super(1);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loaded) {
        this.flag.element = true;
        return UnitValue.INSTANCE;
    }
}
