package app.config;

import coroutines.ScopeHandle;

import coroutinecontext.ContinuationHandle;

import ads.InterstitialAd;

import functions.Callback2;

import lang.UnitValue;

import results.ResultChecks;

import suspendlambda.SuspendBlock;

import suspension.SuspendMarker;

import ui.BaseActivity;

public final class ConnectCoroutine extends SuspendBlock implements Callback2 {


    public final BaseActivity activity;


    public final boolean finishFlag;
    public final InterstitialAd adLoader;

    public ConnectCoroutine(InterstitialAd adLoader, BaseActivity activity, boolean finishFlag, ContinuationHandle continuation) {
        super(2, continuation);
        this.adLoader = adLoader;
        this.activity = activity;
        this.finishFlag = finishFlag;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        BaseActivity g_ = activity;
        boolean z = finishFlag;
        return new ConnectCoroutine(adLoader, g_, z, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConnectCoroutine coroutine = (ConnectCoroutine) create((ScopeHandle) o, (ContinuationHandle) o1);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.runBody(unit);
        return unit;
    }

    @Override
    public final Object runBody(Object o) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        boolean z = finishFlag;
        BaseActivity g_ = activity;
        ConnectCallback callback = new ConnectCallback(g_, z);
        adLoader.show(g_, callback);
        return UnitValue.INSTANCE;
    }
}
