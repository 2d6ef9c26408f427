/*
 * One lambda class whose kind field picks what invoke does; the four shared instances cover kinds
 * 0 to 3.
 */
package app.config;

import control.StateController;

import functions.Callback0;

import lang.UnitValue;

import prefs.AppPreferences;

import runtime.LambdaBase;

public final class ActionCallback extends LambdaBase implements Callback0 {
    public static final ActionCallback DISCONNECT_ACTION = new ActionCallback(0, 0);
    public static final ActionCallback NO_ACTION = new ActionCallback(0, 1);
    public static final ActionCallback NEW_STATE_CONTROLLER = new ActionCallback(0, 2);
    public static final ActionCallback LOAD_ACTION = new ActionCallback(0, 3);
    public final int kind;

    public ActionCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 updates the lazily created shared StateController with true and false, kind 1
        // does nothing, kind 2 builds a fresh StateController and so serves as the lazy
        // initializer, and any other kind returns the preferences store.
        switch (kind) {
            case 0:
                ((StateController) ActivityExtensionsKt.stateController.getValue()).update(true, false);
                return UnitValue.INSTANCE;
            case 1:
                return UnitValue.INSTANCE;
            case 2:
                return new StateController();
            default:
                return AppPreferences.store;
        }
    }
}
