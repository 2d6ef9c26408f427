/*
 * Tracks the connection state in a static field and a LiveData, and drives a background task that
 * repeats every second while connected. onStateChanged handles reported states: on connect it
 * resets the stored timers, it can skip one stop through the running flag, and it ignores
 * Connecting and Stopping. It passes the rest to setState, which publishes the state and starts or
 * shuts down the scheduler. showNotification posts a low-priority notification with a random
 * message that reopens the loading screen.
 */
package app.config;

import app.state.ConnectState;

import app.core.AppCore;

import app.startup.BackStageTask;

import prefs.AppPreferences;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.random.Random;
import kotlin.reflect.KClass;

import runtime.Checks;
import runtime.ReflectionSupport;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.lifecycle.MutableLiveData;

import com.belnodor.proxy.vpn.LoadingActivity;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class VpnStateManager {
    public static final MutableLiveData stateLiveData;
    /**
     * When true, the next Stopped or Idle state passed to onStateChanged is not published, and the
     * flag is then cleared.
     */
    public static boolean running;
    public static ScheduledExecutorService scheduler;
    public static ConnectState currentState;
    public static ScheduledExecutorService fallbackScheduler;

    static {
        ConnectState initial = ConnectState.Idle;
        // The LiveData starts without a value, while currentState starts as Idle.
        stateLiveData = new MutableLiveData();
        currentState = initial;
    }

    public static final void showNotification() {
        String[] messages = AppCore.app.getResources().getStringArray(2130903041);
        Checks.checkExpression(messages, "getStringArray(...)");
        Random random = Random.Default;
        Checks.checkParameter(random, "random");
        if (messages.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // An empty message array throws NoSuchElementException; otherwise one entry is picked
        // uniformly at random.
        String message = messages[random.nextInt(messages.length)];
        Checks.checkExpression(message, "random(...)");

        KClass kClass = ReflectionSupport.classReference(LoadingActivity.class);
        Intent intent = new Intent(AppCore.app, JvmClassMappingKt.getJavaClass(kClass));
        // SINGLE_TOP with CLEAR_TOP reuses a running loading screen instead of stacking another
        // one.
        intent.putExtra("service", true)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CANCEL_CURRENT drops any earlier matching pending intent before this one is created.
        PendingIntent pendingIntent = PendingIntent.getActivity(AppCore.app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews remoteViews = new RemoteViews(AppCore.app.getPackageName(), 2131558466);
        remoteViews.setTextViewText(2131362354, message);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppCore.app, "service-vpn");
        builder.setSmallIcon(2131689503);
        builder.setContent(remoteViews);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        Checks.checkExpression(notification, "Builder(app, \"service-vp…rue)\n            .build()");

        // Every call uses the same notification id, so each new notification replaces the previous
        // one.
        AppCore.getNotificationManager().notify(123, notification);
    }

    public static final boolean isConnected(ConnectState state) {
        Checks.checkParameter(state, "state");
        return state == ConnectState.Connected;
    }

    public static final boolean isStopped(ConnectState state) {
        Checks.checkParameter(state, "state");
        return state == ConnectState.Stopped || state == ConnectState.Idle;
    }

    public static final boolean isConnecting(ConnectState state) {
        Checks.checkParameter(state, "state");
        return state == ConnectState.Connecting || state == ConnectState.Stopping;
    }

    public static final void setState(ConnectState state) {
        Checks.checkParameter(state, "state");
        // currentState changes at once, while postValue delivers the state to observers later on
        // the main thread.
        currentState = state;
        stateLiveData.postValue(state);

        if (isConnected(state)) {
            ExecutorService executorService = scheduler;
            if (executorService != null) {
                // Any earlier scheduler is stopped first, so repeated Connected states leave only
                // one task running from here.
                executorService.shutdownNow();
            }

            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            scheduler = executor;
            if (executor != null) {
                // Runs BackStageTask at once, then again one second after each run ends.
                executor.scheduleWithFixedDelay(new BackStageTask(2), 0L, 1L, TimeUnit.SECONDS);
            }
        } else if (isStopped(state)) {
            ExecutorService executorService2 = scheduler;
            if (executorService2 != null) {
                // The field keeps the shut-down executor; a later Connected shuts it down again
                // before replacing it.
                executorService2.shutdownNow();
            }
        }
    }

    public static final void onStateChanged(ConnectState state) {
        if (isConnected(state)) {
            // On connect the stored total resets to 600000 ms, which is ten minutes, and the
            // connect time comes from the monotonic elapsed clock.
            AppPreferences.store.putLong("timeoftotal", 600000L);
            AppPreferences.store.putLong("timeofconnect", SystemClock.elapsedRealtime());
            setState(state);
        } else if (isStopped(state)) {
            if (!running) {
                setState(state);
            }
            running = false;
        }
    }
}
