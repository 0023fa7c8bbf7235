package com.evladex.tabletki.base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.evladex.tabletki.base.ActivityJob
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Wraps the fused client's last known location in a suspending call; both dependencies are taken
 * from Koin on first use.
 */
class LocationProvider : KoinComponent {
    private val fusedLocationClient: Lazy<FusedLocationProviderClient> = inject()
    private val appContext: Lazy<Context> = inject()

    /**
     * Gets the user's last known location asynchronously.
     *
     * @param checkIsLocationEnabled If true, checks if the location service is enabled.
     * If it's not, it shows a dialog asking the user to enable
     * it before trying to get the location.
     * @return The user's last known location.
     */
    @SuppressLint("MissingPermission")
    suspend fun getUserLastLocationAsync(checkIsLocationEnabled: Boolean) =
        CompletableDeferred<Location>().apply {
            // The lookup below runs whether or not the service is enabled; the dialog does not
            // stop it.
            if (checkIsLocationEnabled) {
                (appContext.value.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .let {
                        if (!LocationManagerCompat.isLocationEnabled(it))
                            ActivityJob.showDialogScreenView(ActivityJob.DialogScreenViewType.EnableGeo, null)
                    }
            }

            fusedLocationClient.value.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location == null) {
                        // No cached location gives a CancellationException instead of null, so
                        // callers catching failures must expect that type.
                        completeExceptionally(CancellationException("Result is null"))
                    } else {
                        // The event is tracked only when a location arrives.
                        ActivityJob.trackEvent("GPS_Received")
                        complete(location)
                    }
                }
            // A failed task completes the deferred exceptionally and await rethrows it; only the
            // first completion of a CompletableDeferred takes effect.
            fusedLocationClient.value.lastLocation
                .addOnFailureListener { completeExceptionally(it) }
        }.await()
}
