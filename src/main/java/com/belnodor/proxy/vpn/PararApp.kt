/*
 * Sets up the application process at startup and counts started activities to react when the app
 * moves to the foreground or background. onCreate registers the app with AppCore, moves the
 * database, migrates the user rules file, recopies bundled ACL assets after a package update and
 * creates notification channels. It runs the startup task only in the main process. A move to the
 * foreground cancels any scheduled background task, fetches remote config and opens
 * LoadingActivity unless suppressed. A move to the background schedules that task when the VPN is
 * connected and the stop count is under its limit.
 */
package com.belnodor.proxy.vpn

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.config.AppConfig
import app.config.RemoteConfigListener
import app.config.RemoteConfigUpdater
import app.config.VpnStateManager
import app.core.AppCore
import app.db.DatabaseCleaner
import app.startup.StartupLambda
import app.notification.NotificationHelper
import app.shared.RulesFiles
import app.startup.BackStageTask
import prefs.AppPreferences as Prefs
import app.tasks.VpnRunnable

/**
 * The start and stop handlers rely on startedActivityCount staying balanced, with one increment
 * per start and one decrement per stop.
 */
class PararApp : Application(), Application.ActivityLifecycleCallbacks {
    
    companion object {
        var ready = false

        /**
         * The number of activities between start and stop; it reaches 1 when the app has just come
         * to the foreground.
         */
        @JvmField var startedActivityCount = 0
        /**
         * When true, a move to the foreground does not open LoadingActivity.
         */
        @JvmField var suppressLoading = false
    }

    // The remote-config update listener, added at the first move to the foreground only
    private var configUpdater: RemoteConfigUpdater? = null
    
    override fun onCreate() {
        super.onCreate()
        // Set first because later steps here read AppCore.app, such as the notification channel
        // title.
        AppCore.app = this
        AppCore.activityIntent = VpnRunnable(LoadingActivity::class, 2)

        // Move the configuration database
        AppCore.deviceStorage.moveDatabaseFrom(this, "config.db")

        // Migrate the user rules file out of the no-backup directory
        val oaclUser = File(noBackupFilesDir, "custom-rules-user.acl")
        // The migration runs only while the old file exists and is readable, and deleting it
        // afterwards keeps it from running again.
        if (oaclUser.canRead()) {
            val naclUser = RulesFiles.getFile("custom-rules-user")
            naclUser.writeText(oaclUser.readText())
            oaclUser.delete()
        }

        System.setProperty("kotlinx.coroutines.debug", "on")

        // Cleaning needs an unlocked user because credential-protected storage cannot be read
        // before unlock.
        if (Prefs.isDirectBootAware() && AppCore.userManager.isUserUnlocked) DatabaseCleaner.clean()

        // Copy all ACL assets again whenever the installed package was updated
        if ((Prefs.store.getLong("assetUpdateTime") ?: -1L) !=
                AppCore.packageInfo.lastUpdateTime) {
            val am = assets

            // An IOException ends the copy early, but the update time is still saved, so the copy
            // is not retried until the next package update.
            try {
                am.list("acl")!!.forEach {
                    am.open("acl/$it").use { input ->
                        FileOutputStream(File(AppCore.deviceStorage.noBackupFilesDir, it)).use {
                            input.copyTo(it)
                        }
                    }
                }
            } catch (e : IOException) { e.printStackTrace() }

            Prefs.store.putLong("assetUpdateTime",
                AppCore.packageInfo.lastUpdateTime)
        }

        if (Build.VERSION.SDK_INT >= 26) {
            AppCore.notificationManager.run {
                NotificationHelper.prepareChannels()
                // The service channel uses IMPORTANCE_LOW below API 28 and IMPORTANCE_MIN from API
                // 28 on.
                createNotificationChannels(listOf(NotificationHelper.serviceChannel(AppCore.app.getText(R.string.notification_service_status), if (Build.VERSION.SDK_INT < 28) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_MIN)))
                NotificationHelper.updateChannels(AppCore.notificationManager)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = Application.getProcessName()
            // From API 28, processes may not share a WebView data directory, so each non-main
            // process gets its own suffix.
            if (packageName != process) WebView.setDataDirectorySuffix(process)
        }

        val startup = StartupLambda(this, 14)
        // Only the entry for this pid whose name equals the package name, the main process, runs
        // the startup task.
        for (process in ((getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses ?: emptyList())) {
            if (process.pid == Process.myPid()) {
                if (process.processName == packageName) startup.invoke()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) { }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        // The count rises before the check, so the first started activity sees 1 and triggers the
        // foreground work.
        startedActivityCount++

        if (startedActivityCount <= 1) {
            // cancel the pending background stage task and refresh the remote config
            VpnStateManager.fallbackScheduler?.shutdownNow()
            VpnStateManager.fallbackScheduler = null
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(remoteConfig, this, 0))
            // The fetch repeats at every foreground move, but configUpdater keeps the update
            // listener from being added more than once per process.
            if (configUpdater == null) configUpdater = RemoteConfigUpdater(remoteConfig, this).also { remoteConfig.addOnConfigUpdateListener(it) }
        }

        // The LoadingActivity check keeps it from relaunching itself, and NEW_TASK is added
        // because the intent is started from the application context.
        if (activity !is LoadingActivity && startedActivityCount <= 1 && !suppressLoading) {
            startActivity(Intent(activity, LoadingActivity::class.java)
                .putExtra("newtask", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The task is scheduled only when the VPN is ready and connected and the auto-stop count
        // is below backStageCnt.
        startedActivityCount--
        if (startedActivityCount <= 0) {
            if (AppConfig.isVpnReady() && VpnStateManager.isConnected(VpnStateManager.currentState) &&
                AppConfig.getAutoStopCount() < AppConfig.getInfoPool().backStageCnt) {
                // reschedule the background stage task
                VpnStateManager.fallbackScheduler?.shutdownNow()
                VpnStateManager.fallbackScheduler = null
                // Any earlier executor is shut down first, so at most one task is pending, and the
                // new one is stored where the next foreground move can cancel it.
                val service = Executors.newSingleThreadScheduledExecutor()
                VpnStateManager.fallbackScheduler = service
                // backStageMi gives the delay in seconds before the background stage task runs.
                service?.schedule(
                    BackStageTask(3),
                    AppConfig.getInfoPool().backStageMi,
                    TimeUnit.SECONDS
                )
            }
        }
    }
}
