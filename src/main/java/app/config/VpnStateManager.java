package app.config;

import vpn.ConnectState;

import core.FlagHelper;

import background.BackStageTask;

import prefs.AppPreferences;

import notification.NotificationBuilder;

import random.RandomGenerator;
import random.RandomSource;

import runtime.Checks;
import runtime.ClassReference;
import runtime.ReflectionSupport;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.lifecycle.C_2;

import com.belnodor.proxy.vpn.LoadingActivity;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class VpnStateManager {
    public static final C_2 stateLiveData;
    public static boolean running;
    public static ScheduledExecutorService scheduler;
    public static ConnectState currentState;
    public static ScheduledExecutorService fallbackScheduler;

    static {
        ConnectState initial = ConnectState.Idle;
        stateLiveData = new C_2(0);
        currentState = initial;
    }

    public static final void showNotification() {
        FlagHelper.ensureInitialized();
        String[] messages = FlagHelper.app().getResources().getStringArray(2130903041);
        Checks.checkExpression(messages, "getStringArray(...)");
        RandomGenerator random = RandomSource.DEFAULT;
        Checks.checkParameter(random, "random");
        if (messages.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        String message = messages[random.nextInt(messages.length)];
        Checks.checkExpression(message, "random(...)");

        ClassReference kClass = ReflectionSupport.classReference(LoadingActivity.class);
        Intent intent = new Intent(FlagHelper.app(), android.support.v4.media.session.a_2.i(kClass));
        intent.putExtra("service", true)
                .setFlags(603979776);
        PendingIntent pendingIntent = PendingIntent.getActivity(FlagHelper.app(), 0, intent, 335544320);

        RemoteViews remoteViews = new RemoteViews(FlagHelper.app().getPackageName(), 2131558466);
        remoteViews.setTextViewText(2131362354, message);

        NotificationBuilder builder = new NotificationBuilder(FlagHelper.app(), "service-vpn");
        builder.notification.icon = 2131689503;
        builder.notification.contentView = remoteViews;
        builder.contentIntent = pendingIntent;
        builder.priority = -1;
        builder.enableFlag();
        Notification notification = builder.build();
        Checks.checkExpression(notification, "Builder(app, \"service-vp…rue)\n            .build()");

        ((NotificationManager) FlagHelper.notificationService.getValue()).notify(123, notification);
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
        currentState = state;
        stateLiveData.e(state);

        if (isConnected(state)) {
            ExecutorService executorService = scheduler;
            if (executorService != null) {
                executorService.shutdownNow();
            }

            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            scheduler = executor;
            if (executor != null) {
                executor.scheduleWithFixedDelay(new BackStageTask(2), 0L, 1L, TimeUnit.SECONDS);
            }
        } else if (isStopped(state)) {
            ExecutorService executorService2 = scheduler;
            if (executorService2 != null) {
                executorService2.shutdownNow();
            }
        }
    }

    public static final void onStateChanged(ConnectState state) {
        if (isConnected(state)) {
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
