/*
 * Static helpers for BaseActivity cover coroutines tied to the activity lifecycle, edge-to-edge
 * bars with a controller picked by API level, a gate for showing interstitials, back handlers,
 * click wiring and spinning views. A single StateController is created lazily on first access and
 * shared through stateController, which DISCONNECT_ACTION reaches. showInterstitial and
 * launchAfterDelay both go through launchInLifecycle, which hands each block and its cancel action
 * to LifecycleBlockCoroutine.
 */
package app.config;

import compat.BackInvokedHelper;

import coroutines.Builders;

import app.state.ConnectState;

import viewsupport.ViewSupport;

import ads.InterstitialAd;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import bars.BarController;

import edgetoedge.BackCallbackAdapter;
import edgetoedge.BarDefaults;
import edgetoedge.BarStyle;
import edgetoedge.DarkModeCheck;
import edgetoedge.EdgeToEdgeApi26;
import edgetoedge.EdgeToEdgeApi28;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeBase;

import functions.Callback0;
import functions.Callback1;

import insets.InsetsListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import lazyinit.LazyInit;

import listeners.ClickAdapter;

import runtime.Checks;

import base.BaseActivity;

public abstract class ActivityExtensionsKt {
    /**
     * NEW_STATE_CONTROLLER runs once on the first getValue; later reads return the same instance.
     */
    public static final Lazy stateController = LazyInit.lazy(ActionCallback.NEW_STATE_CONTROLLER);

    public static long lastStart;

    /**
     * DISCONNECT_ACTION, which calls update(true, false) on the shared controller, is passed as
     * the cancel action for the delayed launch.
     */
    public static final void launchAfterDelay(int delayMs, BaseActivity activity) {
        Checks.checkParameter(activity, "<this>");
        launchInLifecycle(activity, ActionCallback.DISCONNECT_ACTION, new LaunchCoroutine(activity, delayMs, null));
    }

    public static final void setupEdgeToEdge(BaseActivity activity, View rootView, View view) {
        BarStyle defaultStyle;
        Checks.checkParameter(activity, "<this>");
        Checks.checkParameter(rootView, "rootView");

        // The status-bar style uses zero for both colors, while the navigation-bar style uses the
        // default light and dark colors.
        DarkModeCheck darkMode = DarkModeCheck.STATUS_BAR_CHECK;
        defaultStyle = new BarStyle(0, 0, 1, darkMode);
        int lightColor = BarDefaults.LIGHT_COLOR;
        int darkColor = BarDefaults.DARK_COLOR;
        Callback1 navigationCheck = DarkModeCheck.NAVIGATION_BAR_CHECK;
        BarStyle navigationStyle = new BarStyle(lightColor, darkColor, 0, navigationCheck);

        View decorView = activity.getWindow().getDecorView();
        Checks.checkExpression(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Checks.checkExpression(resources, "view.resources");
        // This result is not kept; only the navigation check's Boolean reaches setUp, and
        // forceDark is passed as false.
        darkMode.invoke(resources);
        boolean forceDark = false;

        Resources resources1 = decorView.getResources();
        Checks.checkExpression(resources1, "view.resources");
        Object result = navigationCheck.invoke(resources1);
        boolean useDarkIcons = ((Boolean) result).booleanValue();

        BarController barController;
        // The newest matching branch wins: SDK 31 gets the API 30 controller, SDK 27 the API 26
        // one, and anything below 26 the base one.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30)
            barController = new EdgeToEdgeApi30();
        else if (sdkInt >= 29)
            barController = new EdgeToEdgeApi29();
        else if (sdkInt >= 28)
            barController = new EdgeToEdgeApi28();

        else if (sdkInt >= 26)
            barController = new EdgeToEdgeApi26();
        else barController = new EdgeToEdgeBase();

        Window window = activity.getWindow();
        Checks.checkExpression(window, "window");
        // setUp runs before adjustLayout, and both act on the activity's current window.
        barController.setUp(defaultStyle, navigationStyle, window, decorView, forceDark, useDarkIcons);

        Window window1 = activity.getWindow();
        Checks.checkExpression(window1, "window");
        barController.adjustLayout(window1);

        InsetsListener insetsListener = new InsetsListener(view);

        // Insets arriving at rootView go to the listener built around view.
        ViewSupport.setInsetsListener(rootView, insetsListener);
    }

    public static final boolean isResumed(BaseActivity activity) {
        Checks.checkParameter(activity, "<this>");
        // True only in RESUMED, because RESUMED is the highest state isAtLeast can compare
        // against.
        return activity.lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public static final Job launchInLifecycle(BaseActivity activity, Callback0 cancelAction, Function2 block) {
        Checks.checkParameter(activity, "<this>");
        Checks.checkParameter(cancelAction, "cancel");
        // The lifecycle scope is cancelled when the activity is destroyed, so the launched job
        // does not outlive it.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        return Builders.launch(scope, null, new LifecycleBlockCoroutine(activity, block, cancelAction, null), 3);
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time.
     */
    public static final synchronized void showInterstitial(BaseActivity activity, ConnectState state, InterstitialAd ad, boolean finished, boolean finish) {
        Checks.checkParameter(activity, "<this>");
        Checks.checkParameter(state, "state");


        Checks.checkParameter(ad, "");
        // The ad is shown only when the state is neither Connecting nor Stopping, the activity is
        // resumed and finished is false; otherwise nothing happens.
        if (!VpnStateManager.isConnecting(state))
            if (isResumed(activity))
                if (!finished)
                    launchInLifecycle(activity, ActionCallback.NO_ACTION, new ConnectCoroutine(ad, activity, finish, null));

    }

    public static final void addBackCallback(BaseActivity activity, Callback0 callback) {
        Checks.checkParameter(activity, "<this>");
        // API 33 and later register with the platform back-invoked dispatcher; older versions add
        // an enabled ActionHolder bound to the activity's lifecycle.
        if (Build.VERSION.SDK_INT >= 33)
            BackInvokedHelper.register(activity.getOnBackInvokedDispatcher(), new BackCallbackAdapter(callback, 1));
        else
            activity.getBackDispatcher().addCallback(activity, new ActionHolder(callback));

    }

    public static final void setOnClick(View v, Callback1 listener) {
        Checks.checkParameter(v, "<this>");
        v.setOnClickListener(new ClickAdapter(listener, 5));
    }

    public static final void startSpin(View v, long durationMs) {
        // The pivot sits at half the view's width and height, so the view turns about its centre;
        // durationMs is the time for one full turn, repeated forever.
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(durationMs);
        v.startAnimation(animation);
    }
}
