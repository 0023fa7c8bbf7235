/*
 * Ties fused location updates to a lifecycle owner and publishes the latest position as LiveData.
 * Updates are requested on resume only when the context is a FragmentActivity, location permission
 * is granted and trackingEnabled is set, and they are removed on pause. Each update callback asks
 * the client for its last known location and posts any non-null result to locationData.
 */
package com.evladex.tabletki.map_feature.map

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.core.domain.LatLngObj
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class LifecycleBoundLocationManager(
    private val context: Context?,
    lifecycleOwner: LifecycleOwner,
    var trackingEnabled: Boolean,
) : LocationCallback(), LifecycleObserver, KoinComponent {

    /**
     * Injected lazily through Koin, so the client is resolved the first time value is read.
     */
    private val locationClient: Lazy<FusedLocationProviderClient> = inject()
    private val lastLocationLiveData = MutableLiveData<LatLngObj>()
    val locationData: LiveData<LatLngObj> = lastLocationLiveData

    /**
     * Intervals are in milliseconds: updates every 5 minutes, but no more often than every 100
     * seconds.
     */
    private val locationRequest = LocationRequest().apply {
        setInterval(300_000L)
        setFastestInterval(100_000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    init {
        try {
            // Adding the observer brings it up to the owner's current state, so an owner that is
            // already resumed starts updates at once.
            lifecycleOwner.lifecycle.addObserver(this)
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
        }
    }


    /**
     * The locations inside result are not read; the client's last known location is queried
     * instead, and null answers are dropped.
     */
    override fun onLocationResult(result: LocationResult) {
        (context as? FragmentActivity)?.let { activity ->
            if (hasLocationPermission(activity)) {
                locationClient.value.lastLocation
                    .addOnSuccessListener {
                        Timber.tag("test").d("LocationController lastLocation: $it")
                        if (it != null) {
                            it.latitude
                            it.longitude
                            // postValue can be called from any thread; it delivers the value to
                            // observers on the main thread.
                            lastLocationLiveData.postValue(
                                LatLngObj(
                                    it.latitude,
                                    it.longitude
                                )
                            )
                        }
                    }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeLocationUpdates() {
        locationClient.value.removeLocationUpdates(this)
    }

    /**
     * trackingEnabled and the permission are checked only here, so changing trackingEnabled takes
     * effect at the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startLocationUpdates() {
        (context as? FragmentActivity)?.let { activity ->
            if (hasLocationPermission(activity) && trackingEnabled) {
                locationClient.value.requestLocationUpdates(
                    locationRequest,
                    this@LifecycleBoundLocationManager,
                    Looper.getMainLooper()
                )
            }
        }
    }

}
