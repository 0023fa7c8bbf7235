/*
 * Handles Play in-app update install-state callbacks for an AppUpdateManager. While the update
 * downloads, it shows a progress snackbar through the manager's snackProgressBarManager and
 * updates its percentage. When the download finishes, it asks the manager to show the update-ready
 * snackbar. Every status is logged, including ones with no branch.
 */
package com.evladex.tabletki.provider

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import timber.log.Timber

class AppUpdateStateListener(private val updateManager: AppUpdateManager) :
    InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        with(updateManager) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    val bytesDownloaded = state.bytesDownloaded()
                    val totalBytesToDownload = state.totalBytesToDownload()
                    // A zero total would make the Long division below throw, so progress is drawn
                    // only once the size is known.
                    if (totalBytesToDownload != 0L) {
                        // runCatching swallows any exception from the snackbar calls, so a failure
                        // only drops that one progress update.
                        runCatching {
                            // The bar is shown once, at 0, when nothing is showing yet; later
                            // callbacks only move its progress.
                            if (snackProgressBarManager.getLastShown() == null) {
                                snackProgressBarManager.setProgress(0)
                                snackProgressBarManager.show(snackProgressBar, Snackbar.LENGTH_INDEFINITE)
                            }
                            // Multiplying before dividing keeps integer division from truncating
                            // to zero: 5_000_000 of 20_000_000 bytes gives 500_000_000 /
                            // 20_000_000 = 25.
                            val percent = (100 * bytesDownloaded / totalBytesToDownload).toInt()
                            snackProgressBarManager.setProgress(percent)
                            Timber.tag("test")
                                .i("popupSnackbarForLoading percent = $percent; bytesDownloaded = $bytesDownloaded; totalBytesToDownload = $totalBytesToDownload")
                        }
                    }
                    Timber.tag("test").d("bytesDownloaded = $bytesDownloaded; totalBytesToDownload = $totalBytesToDownload")
                }

                InstallStatus.DOWNLOADED -> AppUpdateManager.showUpdateReadySnackbar(this)
            }
            Timber.tag("test")
                .d("InstallStateUpdatedListener state = ${state.installStatus()}")
        }
    }
}
