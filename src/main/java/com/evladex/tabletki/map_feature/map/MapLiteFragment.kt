/*
 * Hosts a Google MapView with the same lifecycle forwarding and nested-state handling as
 * MapFragment. It adds an optional height applied on creation, a setMapHeight method for later
 * changes, and a center point that the ready callback prefers over the area. onCreateView requests
 * the map through MapLiteReadyCallback, using mode 0 on first creation and 1 on recreation, and
 * the callback posts the map to mapLiveData. Start and resume calls to the map view swallow any
 * exception it throws.
 */
package com.evladex.tabletki.map_feature.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.map_feature.databinding.MapLiteBinding
import timber.log.Timber

class MapLiteFragment(
    private val height: Int? = null,
    val area: FindShopsLocationDomain.MapViewArea? = null,
    val center: LatLngObj? = null
) : BaseFragment() {
    lateinit var binding: MapLiteBinding

    private var mapViewState: Bundle? = null

    /**
     * Filled by MapLiteReadyCallback with postValue once the map is ready; mapLiveDataAlias below
     * is the same object.
     */
    val mapLiveData = MutableLiveData<GoogleMap>()
    val mapLiveDataAlias: MutableLiveData<GoogleMap> = mapLiveData

    /**
     * The binding must be initialised and the map view's layout params must be ConstraintLayout
     * params, or this throws. The height is in pixels, and reassigning layoutParams makes the view
     * lay out again.
     */
    fun setMapHeight(height: Int) {
        binding.mapView.layoutParams = (binding.mapView.layoutParams
            .let { it as ConstraintLayout.LayoutParams }
            .apply { this.height = height })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val trace = FirebasePerformance.startTrace("onCreateView MapFragment")

        binding = MapLiteBinding.inflate(
            inflater,
            container, false
        )

        // Inside apply, height resolves to the layout params' own field, so a constructor height
        // of 300 makes the map view 300 px tall.
        height?.let {
            binding.mapView.layoutParams = (binding.mapView.layoutParams
                .let { it as ConstraintLayout.LayoutParams }
                .apply { height = it })
        }
        // Null on first creation; on recreation, this is the bundle that onSaveInstanceState
        // nested under MAP_VIEW_KEY.
        savedInstanceState?.let { mapViewState = it.getBundle(MAP_VIEW_KEY) }

        try {
            binding.mapView.onCreate(mapViewState)
        } catch (ex: Exception) {
            Timber.tag("MAP_TAG").d(ex.message.toString())
            Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
        }

        // Mode 0 positions the camera first; mode 1 only publishes the restored map.
        if (savedInstanceState == null) {
            binding.mapView.getMapAsync(
                MapLiteReadyCallback(
                    this@MapLiteFragment,
                    0
                )
            )
        } else {
            binding.mapView.getMapAsync(
                MapLiteReadyCallback(
                    this@MapLiteFragment,
                    1
                )
            )
        }

        binding.executePendingBindings()
        return binding.root.also {
            trace.stop()
        }
    }

    override fun onDestroyView() {
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::binding.isInitialized) {
            binding.mapView.onLowMemory()
        }
    }

    override fun onPause() {
        if (::binding.isInitialized) {
            binding.mapView.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            // runCatching discards any exception from the map view here, unlike onPause and
            // onStop.
            runCatching {
                binding.mapView.onResume()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view keeps its own state in a nested bundle.
        var mapViewSaveState = outState.getBundle(MAP_VIEW_KEY)
        // Creates and attaches the nested bundle before the map view writes into it.
        if (mapViewSaveState == null) {
            mapViewSaveState = Bundle()
            outState.putBundle(MAP_VIEW_KEY, mapViewSaveState)
        }
        if (::binding.isInitialized) {
            binding.mapView.onSaveInstanceState(mapViewSaveState)
        }
        onSaveInstanceStateCall(outState)
    }

    override fun onStart() {
        super.onStart()
        if (::binding.isInitialized) {
            runCatching {
                binding.mapView.onStart()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (::binding.isInitialized) {
            binding.mapView.onStop()
        }
    }
}
