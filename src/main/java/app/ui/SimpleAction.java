/*
 * Two shared callbacks that do nothing; kind only tells ON and OFF apart, and invoke returns
 * UnitValue for both.
 */
package app.ui;

import functions.Callback0;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * Back handlers that take the back press and do nothing: ON on the waiting screen, OFF on the
 * loading screen.
 */
public final class SimpleAction extends LambdaBase implements Callback0 {
    public static final SimpleAction ON = new SimpleAction(0);
    public static final SimpleAction OFF = new SimpleAction(1);
    public final int kind;

    public SimpleAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
