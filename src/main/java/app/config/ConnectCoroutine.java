/*
 * Coroutine block that shows an interstitial and hands it a ConnectCallback that opens the result
 * screen. create copies the captured ad, activity and flag into a fresh instance bound to the new
 * continuation, and invoke does that and then runs the body once.
 */
package app.config;

import base.BaseActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ads.InterstitialAd;

import lang.UnitValue;

import suspendlambda.SuspendBlock;


public final class ConnectCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {


    public final BaseActivity activity;


    public final boolean finishFlag;
    public final InterstitialAd adLoader;

    public ConnectCoroutine(InterstitialAd adLoader, BaseActivity activity, boolean finishFlag, Continuation continuation) {
        super(2, continuation);
        this.adLoader = adLoader;
        this.activity = activity;
        this.finishFlag = finishFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BaseActivity g_ = activity;
        boolean z = finishFlag;
        return new ConnectCoroutine(adLoader, g_, z, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The value returned is always Unit, whatever runBody yields.
        ConnectCoroutine coroutine = (ConnectCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Object unit = UnitValue.INSTANCE;
        coroutine.runBody(unit);
        return unit;
    }

    @Override
    public final Object runBody(Object o) {
        // The suspension marker is never returned, so the body finishes in one step without
        // suspending.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(o);
        boolean z = finishFlag;
        BaseActivity g_ = activity;
        ConnectCallback callback = new ConnectCallback(g_, z);
        // The finish flag travels inside the callback, not into show itself.
        adLoader.show(g_, callback);
        return UnitValue.INSTANCE;
    }
}
