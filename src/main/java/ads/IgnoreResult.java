/*
 * Default load callback that unboxes and discards its Boolean result, then returns UnitValue.
 */
package ads;

import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;

public final class IgnoreResult extends LambdaBase implements Callback1 {
    /**
     * Shared instance; every AdLoader starts with it.
     */
    public static final IgnoreResult INSTANCE = new IgnoreResult(1);

    public IgnoreResult(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return UnitValue.INSTANCE;
    }
}
