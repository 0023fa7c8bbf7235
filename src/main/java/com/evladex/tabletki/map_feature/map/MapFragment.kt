/*
 * Hosts a Google MapView in a fragment and forwards each lifecycle event it overrides to that
 * view, guarded so nothing touches the lateinit binding before onCreateView sets it. onCreateView
 * inflates the binding, creates the map view from state nested under MAP_VIEW_KEY, then requests
 * the map with a MapFragmentReadyCallback. That callback moves the camera only on first creation
 * and then posts the map to mapLiveData, which observers treat as the ready signal.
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
import com.evladex.tabletki.map_feature.databinding.MapBinding
import timber.log.Timber

class MapFragment(val area: FindShopsLocationDomain.MapViewArea? = null) : BaseFragment() {
    private val height: Int? = null

    lateinit var binding: MapBinding

    private var mapViewState: Bundle? = null

    /**
     * Receives the GoogleMap from the ready callback via postValue and stays empty until the map
     * is ready.
     */
    val mapLiveData = MutableLiveData<GoogleMap>()
    /**
     * Refers to the same LiveData object as mapLiveData, so observing either one sees the same
     * values.
     */
    val mapLiveDataAlias: MutableLiveData<GoogleMap> = mapLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val trace = FirebasePerformance.startTrace("onCreateView MapFragment")

        binding = MapBinding.inflate(
            inflater,
            container, false
        )

        height?.let {
            binding.mapView.layoutParams = (binding.mapView.layoutParams
                .let { it as ConstraintLayout.LayoutParams }
                .apply { height = it })
        }
        // Reads back the nested bundle that onSaveInstanceState stored under MAP_VIEW_KEY; on
        // first creation mapViewState stays null.
        savedInstanceState?.let { mapViewState = it.getBundle(MAP_VIEW_KEY) }

        try {
            // The map view has to get onCreate before getMapAsync and the later lifecycle calls;
            // an exception here is logged and view creation carries on.
            binding.mapView.onCreate(mapViewState)
        } catch (ex: Exception) {
            Timber.tag("MAP_TAG").d(ex.message.toString())
            Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
        }

        // Mode 0 positions the camera first; mode 1 only publishes the restored map.
        if (savedInstanceState == null) {
            binding.mapView.getMapAsync(
                MapFragmentReadyCallback(
                    this@MapFragment,
                    0
                )
            )
        } else {
            binding.mapView.getMapAsync(
                MapFragmentReadyCallback(
                    this@MapFragment,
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
            binding.mapView.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view keeps its own state in a nested bundle.
        var mapViewSaveState = outState.getBundle(MAP_VIEW_KEY)
        // Reuses a bundle already stored under the key, or creates one and attaches it before the
        // map view fills it in, so the map state ends up in outState either way.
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
            binding.mapView.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::binding.isInitialized) {
            binding.mapView.onStop()
        }
    }
}
