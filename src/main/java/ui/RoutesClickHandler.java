/*
 * Runs one action per kind and always returns Unit. Kind 0 hands the back ad a new kind 2 handler
 * to call, so closing the screen waits on that ad; kind 1 expects value to be the picked route's
 * String.
 */
package ui;

import android.app.Activity;
import android.content.Intent;

import ads.AdKeys;
import com.belnodor.proxy.vpn.RoutesActivity;
import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * RoutesActivity's handlers. 0: back, shown the back ad first; 1: a route was picked and goes back
 * to the main screen as the result ("route"); 2: the back ad is done, the screen closes.
 */
public final class RoutesClickHandler extends LambdaBase implements Callback1 {
    public final RoutesActivity activity;
    public final int kind;

    public RoutesClickHandler(RoutesActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                AdKeys.backAd.getValue().show(this.activity, new RoutesClickHandler(this.activity, 2));
                break;
            case 1:
                // setResult must come before finish for the caller to receive the route; a
                // non-String value throws ClassCastException here.
                this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("route", (String) value));
                this.activity.finish();
                break;
            default:
                this.activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
