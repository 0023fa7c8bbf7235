/*
 * Drives Google Play flexible in-app updates for MainActivity. checkForAppUpdates asks Play for
 * update info. If a flexible update is available, it turns tvNotificationUpdates into a button
 * that registers the install-state listener and launches the update flow through updateLauncher.
 * If an update is already in progress, it either shows the install snackbar (when the download is
 * finished) or re-registers the listener. onUpdateFlowResult reacts to the user's choice, and a
 * declined or failed flow drops the listener and checks again. The listener is created lazily and
 * unregistered when the activity is destroyed or when the ready snackbar appears.
 */
package com.evladex.tabletki.provider

import android.annotation.SuppressLint
import android.content.IntentSender
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.clicks.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evladex.tabletki.R
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.databinding.ActivityMainBinding
import com.evladex.tabletki.main.MainActivity
import com.tingyik90.snackprogressbar.SnackProgressBar
import com.tingyik90.snackprogressbar.SnackProgressBarManager
import timber.log.Timber

@SuppressLint
class AppUpdateManager(
    private val activity: MainActivity,
    val binding: ActivityMainBinding,
    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager = AppUpdateManagerFactory.create(activity)
) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this manager has
     * to be constructed early in the activity's lifecycle or registration throws.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = activity.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::onUpdateFlowResult
    )

    /** The update flow's result, which updateLauncher delivers. */
    fun onUpdateFlowResult(result: ActivityResult) {
        // A result other than RESULT_OK means the flow was declined or failed. The banner is
        // disabled and checkForAppUpdates runs again, which re-enables it if the update is still
        // offered.
        if (result.resultCode != Activity.RESULT_OK) {
            // The isInitialized guard avoids creating a listener only to unregister it.
            if (listener.isInitialized()) appUpdateManager.unregisterListener(listener.value)
            binding.tvNotificationUpdates.isEnabled = false
            checkForAppUpdates()
            Timber.tag("error").e("APP Update flow failed! Result code: " + result.resultCode)
        } else {
            binding.tvNotificationUpdates.setVisibleIf(false)
            Timber.tag("error").d("APP Update flow OK! Result code: " + result.resultCode)
        }
    }

    /**
     * Lazy, so the listener exists only after first use; the isInitialized checks elsewhere depend
     * on this.
     */
    private val listener = lazy { AppUpdateStateListener(this) }

    /**
     * Unregistering on ON_DESTROY stops the Play update manager from keeping this object and the
     * destroyed activity referenced.
     */
    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && listener.isInitialized())
                appUpdateManager.unregisterListener(listener.value)
        })
    }
    val snackProgressBarManager by lazy {
        SnackProgressBarManager(
            binding.snackbarLayout,
            activity
        ).setBackgroundColor(R.color.error_negative)
    }
    /**
     * A determinate bar with a maximum of 100, which shows the progress as a percentage.
     */
    val snackProgressBar: SnackProgressBar by lazy {
        SnackProgressBar(
            200,
            activity.resources.getString(R.string.downloading)
        ).setIsIndeterminate(false)
            .setProgressMax(100)
            .setShowProgressPercentage(true)
    }

    // Target of the snackbar's install action (ClickDispatcher kind 17): installs the downloaded update
    val callback = this
    /**
     * completeUpdate installs a downloaded flexible update, which restarts the app.
     */
    fun doImmediateUpdate() = appUpdateManager.completeUpdate()

    fun checkForAppUpdates() {
        // Only a success listener is attached, so a failed info request leaves the banner as it
        // was.
        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                    binding.tvNotificationUpdates.apply {
                        setVisibleIf(this, true)
                        isEnabled = true
                        setSafeOnClickListener {
                            // The listener is registered before the flow starts so that download
                            // state changes are not missed.
                            appUpdateManager.registerListener(listener.value)
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    updateLauncher,
                                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                // If the flow cannot be started, the exception is recorded and
                                // logged, and the banner stays clickable for another try.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                            }
                        }
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                        showUpdateReadySnackbar(this@AppUpdateManager)
                    else appUpdateManager.registerListener(listener.value)
                } else setVisibleIf(binding.tvNotificationUpdates, false)

            }
        }
    }

    companion object {

        /**
         * Shows an indefinite snackbar that stays until the user taps install or it is dismissed.
         * The install action dispatches back to the given manager.
         */
        fun showUpdateReadySnackbar(manager: AppUpdateManager) {

            val binding = manager.binding
            val activity = manager.activity

            Snackbar.make(
                binding.snackbarLayout,
                activity.resources.getString(R.string.download_ready),
                Snackbar.LENGTH_INDEFINITE
            ).apply {

                setTextColor(activity.resources.getColor(R.color.white))
                view.setBackgroundColor(activity.resources.getColor(R.color.error_negative))

                // .value creates the lazy listener if it did not exist yet, then unregisters it.
                // Once the download is finished, no further state updates are needed.
                manager.appUpdateManager.unregisterListener(manager.listener.value)

                setAction(
                    activity.resources.getString(R.string.install), ClickDispatcher(manager, 17)
                )
                setActionTextColor(binding.root.resources.getColor(R.color.colorPrimary3))

            }.show()

        }

    }

}
