/*
 * Shows shop markers on a GoogleMap, draws a dashed route between them and moves the camera for
 * the hosting fragment. The constructor sets up a given map: cluster renderer, camera-idle
 * listener, click listeners, UI settings driven by isAllowZoom, a night style, and a location feed
 * that stops after its first fix. The markers list holds every known item, and each change to it
 * is followed by updateListOfMarkers. That method copies the list, keeps the items inside the
 * padded visible region on a background coroutine, and hands them to the cluster manager on the
 * main thread. map and clusterManager are lateinit, so most methods need the constructor to have
 * received a non-null map.
 */
package com.evladex.tabletki.map_feature.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.firebase.perf.FirebasePerformance
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.map_feature.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import timber.log.Timber

/**
 * When isAllowZoom is true, gestures, controls and the location dot are turned off, clustering
 * flags passed to ClusterRenderer reflect that, and camera fits use 15 px of padding. When it is
 * false the map is interactive and fits use no padding.
 */
class MapManager(
    private val context: Context,
    private val lifecycleOwner: Fragment,
    googleMap: GoogleMap? = null,
    whereIsKey: WhereIsKey = WhereIsKey.NONE,
    private val isAllowZoom: Boolean = true,
    var myLocation: MyLocationDomain? = null,
    internal val clickListener: ClusterManager.OnClusterItemClickListener<SampleClusterItem>? = null
) : KoinComponent {

    /**
     * Each location fix is wrapped in a SingleEvent and exposed read-only through liveData.
     */
    private val locationStateLiveData = MutableLiveData<SingleEvent<LatLngObj>>()
    val liveData: LiveData<SingleEvent<LatLngObj>> = locationStateLiveData
    /**
     * Tracking starts enabled only when the context reports the "enable_update_location_time" date
     * as expired; the init block turns it off after the first fix.
     */
    private val locationManager = LifecycleBoundLocationManager(
        context = context,
        lifecycleOwner = lifecycleOwner,
        trackingEnabled = context.isDateExpired("enable_update_location_time")
    )
    /**
     * Holds every marker item, not only the visible ones; when a flag changes, the old item is
     * removed and a new item with a copied model is appended, so changed items move to the end of
     * the list.
     */
    val markers = ArrayList<SampleClusterItem>()
    lateinit var clusterManager: ClusterManager<SampleClusterItem>
    /**
     * Both dispatcher contexts share supervisorJob, so a failing launched coroutine does not
     * cancel its siblings.
     */
    private val supervisorJob = SupervisorJob()
    private val defaultContext = Dispatchers.Default + supervisorJob
    private val mainContext = Dispatchers.Main + supervisorJob
    /**
     * Only the newest filtering pass may finish; updateListOfMarkers cancels the previous job
     * before starting another.
     */
    private var updateJob: Job? = null
    private val color = context.resources.getColor(R.color.route_color)
    /**
     * The dashed route from updateMarkersAndRoute; it is removed on each new route, on addMarkers
     * and on resetSelectedMarkers.
     */
    private var routePolyline: Polyline? = null
    /**
     * Assigned only in init when a GoogleMap is passed; apart from addMarkers, the methods access
     * it without checking isInitialized.
     */
    lateinit var map: GoogleMap
        private set
    /**
     * Set to true after each route update; nothing in this class reads it.
     */
    var shouldRefresh = true

    companion object {
        /**
         * Returns null unless both corners are present; otherwise the builder yields the rectangle
         * spanning them, e.g. SW (50.0, 30.0) and NE (50.5, 30.7) give exactly that box.
         */
        fun FindShopsLocationDomain.MapViewArea.toLatLngBounds(): LatLngBounds? {
            val southWest = southWestLatLng?.toLatLng()
            val northEast = northEastLatLng?.toLatLng()
            if (southWest == null || northEast == null) return null
            return LatLngBounds.builder().also { builder ->
                builder.include(southWest)
                builder.include(northEast)
            }.build()
        }

        /**
         * Widens the visible quadrilateral by padding degrees on every side: far corners get
         * +padding latitude, near corners -padding, left corners -padding longitude and right
         * corners +padding. With a north-up camera, padding 0.01 and farRight at (50.50, 30.70),
         * the point included is (50.51, 30.71). The trace is stopped before the bounds are
         * returned.
         */
        fun VisibleRegion.visibleLatLngBounds(padding: Float): LatLngBounds =
            FirebasePerformance.startTrace("visibleLatLngBounds MapManager").run {
                LatLngBounds.builder().also {
                    it.include(farLeft.rotate(+ padding, - padding))
                    it.include(farRight.rotate(+ padding, + padding))
                    it.include(nearLeft.rotate(- padding, - padding))
                    it.include(nearRight.rotate(- padding, + padding))
                }.build().also {
                    stop()
                }
            }

        /**
         * Offsets the point by the given degrees on each axis; LatLng itself clamps latitude to
         * ±90 and wraps longitude.
         */
        private fun LatLng.rotate(latPadding: Float, lngPadding: Float) =
            LatLng(
                latitude + latPadding,
                longitude + lngPadding
            )
    }
    /**
     * Read once from the restore-state prefs; with no saved value it is 0, and the visible filter
     * then uses the exact camera region.
     */
    val mapPadding: Float

    init {
        // Without a map, map and clusterManager stay uninitialised and only mapPadding is set;
        // addMarkers then returns early.
        if (googleMap != null) {
            FirebasePerformance.startTrace("onMapReady MapManager").apply {
                map = googleMap
                clusterManager = ClusterManager(context, map)
                val clusterRenderer =
                    ClusterRenderer(
                        context = context,
                        map = map,
                        clusterManager = clusterManager,
                        clusteringEnabled = !isAllowZoom,
                        noClustering = isAllowZoom,
                        whereIsKey = whereIsKey
                    )
                clusterManager.renderer = clusterRenderer
                // Clears any overlays left on a reused map before the listeners are attached.
                map.clear()
                // Each time the camera settles, the visible subset is recomputed, so panning and
                // zooming refresh the clustered items.
                map.setOnCameraIdleListener {
                    updateListOfMarkers()
                }
                // Marker taps go to the cluster manager, which dispatches them to the cluster and
                // item listeners set below.
                map.setOnMarkerClickListener(clusterManager)
                map.setOnInfoWindowClickListener(
                    MapManagerClickListener(
                        mapManager = this@MapManager,
                    )
                )
                map.uiSettings.apply {
                    isMyLocationButtonEnabled = !isAllowZoom
                    isZoomGesturesEnabled = !isAllowZoom
                    isScrollGesturesEnabled = !isAllowZoom
                    isTiltGesturesEnabled = !isAllowZoom
                    isRotateGesturesEnabled = !isAllowZoom
                    isZoomControlsEnabled = !isAllowZoom
                    isCompassEnabled = isAllowZoom.not()
                    isMapToolbarEnabled = !isAllowZoom
                    isIndoorLevelPickerEnabled = !isAllowZoom
                    isMyLocationButtonEnabled = false
                }
                map.resetMinMaxZoomPreference()
                try {
                    // Enabling the location layer throws a SecurityException without permission;
                    // it is enabled only with permission and isAllowZoom false, and the catch logs
                    // any failure.
                    map.isMyLocationEnabled =
                        (context as? FragmentActivity)?.let { hasLocationPermission(it) } == true && isAllowZoom.not()
                } catch (e: Exception) {
                    Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                }
                // Applies the raw style only in night mode; in day mode the default style stays.
                if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
                ) {
                    map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            context,
                            R.raw.style_json
                        )
                    )
                }
                // Cluster taps use a MapManagerClickListener, while item taps go to the
                // constructor's clickListener, which may be null.
                clusterManager.setOnClusterClickListener(MapManagerClickListener(this@MapManager))
                clusterManager.setOnClusterItemClickListener(clickListener)
                // On a fix, it is posted as a SingleEvent, then updates are removed and tracking
                // is disabled.
                lifecycleOwner.observeLiveData(locationManager.locationData) {
                    locationStateLiveData.postSingleEvent(it)
                    locationManager.removeLocationUpdates()
                    locationManager.trackingEnabled = false
                }
                stop()
            }
        }
        // Kept outside the map check so the val is always assigned.
        mapPadding = getRestoreStatePrefs(context).getFloat("map_padding", 0f)
        Timber.tag("MAP_TAG").d("map_padding = $mapPadding")
    }

    /**
     * Replaces all markers. It clears the old items and the route, animates to the given area,
     * loads the new items and refreshes the visible set. If an item's id equals branchId, it then
     * calls the item click listener as if that item were tapped.
     */
    fun addMarkers(
        visibleRegion: FindShopsLocationDomain.MapViewArea?,
        markers: List<MarkerModel>,
        branchId: String? = ""
    ) {
        FirebasePerformance.startTrace("addMarkers MapManager").apply {
            if (!this@MapManager::map.isInitialized) {
                stop()
                return
            }
            val visibleRegionBounds = visibleRegion?.toLatLngBounds()
            if (this@MapManager.markers.isNotEmpty()) {
                this@MapManager.markers.clear()
                clusterManager.clearItems()
            }
            routePolyline?.remove()
            visibleRegionBounds?.also { bounds ->
                try {
                    // newLatLngBounds throws if the map has not been laid out yet; the error is
                    // logged and the markers still load.
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            if (isAllowZoom) 15 else 0
                        )
                    )
                } catch (e: Exception) {
                    Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                }
            }

            markers.forEach {
                this@MapManager.markers.add(SampleClusterItem(it))
            }
            // Uses the camera's region at this moment, which may predate the animation; the idle
            // listener refreshes again once the camera settles.
            updateListOfMarkers()
            this@MapManager.markers.find { item -> item.markerModel.id == branchId }?.also {
                clickListener?.onClusterItemClick(it)
            }
            stop()
        }
    }

    /**
     * Merges the given markers by id. Unknown ids are appended unchanged, and known ids are
     * replaced by copies with isSelected = true. It then zooms to the last point at no less than
     * zoom 16 (12 becomes 16, 17.5 stays 17.5) and draws the route. markersList must be non-empty:
     * last() throws NoSuchElementException, and only IllegalArgumentException is caught.
     */
    fun updateMarkersAndRoute(
        markersList: List<MarkerModel>
    ) {
        markersList.forEach { marker ->
            val foundMarker = markers.find {
                it.markerModel.id == marker.id
            }
            if (foundMarker == null)
                markers.add(SampleClusterItem(marker.copy()))
            else {
                markers.remove(foundMarker)
                markers.add(SampleClusterItem(foundMarker.markerModel.copy(isSelected = true)))
            }
        }
        try {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    markersList.last().latLng.toLatLng(),
                    if (map.getCameraPosition().zoom > 16f) map.getCameraPosition().zoom else 16f
                )
            )
        } catch (e: IllegalArgumentException) {
            Timber.tag("MAP_TAG").d(e.message.toString())
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
        updateListOfMarkers()
        shouldRefresh = true
        routePolyline?.remove()
        // The route joins the points in list order as a 3 px line in route_color, with the default
        // dash-gap pattern.
        routePolyline = map.addPolyline(
            PolylineOptions()
                .apply {
                    markersList.forEach { marker ->
                        add(marker.latLng.toLatLng())
                    }
                    width(3f)
                    color(this@MapManager.color)
                }
        ).apply {
            pattern = listOf(Dash(), Gap())
        }
    }

    /**
     * The bounds are read here on the calling thread, because map projection calls belong on the
     * main thread; only the snapshot copy is used by the background job. Any exception in this
     * synchronous part is logged, including accessing map before it is set.
     */
    fun updateListOfMarkers() {
        val trace = FirebasePerformance.startTrace("updateListOfMarkers MapManager")
        try {
            val bounds = map.run {
                projection.visibleRegion.visibleLatLngBounds(mapPadding)
            }
            val markers = ArrayList(this@MapManager.markers)
            updateJob?.cancel()
            updateJob =
                CoroutineScope(defaultContext).launch {
                    val trace = FirebasePerformance.startTrace("getMarkersInVisibleRegion MapManager")
                    val visibleMarkers = if (markers.isNotEmpty()) {
                        // With one or two markers the copy is passed on without a bounds check, so
                        // they stay on the map even when off-screen. Larger lists are filtered
                        // item by item into new SampleClusterItem wrappers.
                        if (markers.size > 2) {
                            val list = ArrayList<SampleClusterItem>()
                            // markers is a copy taken on the calling thread, so it does not change
                            // during this loop.
                            for (index in 0 until markers.size) {
                                if (index < markers.size) {
                                    // the list may change meanwhile; stop at the first item that can't be read
                                    val item = try {
                                        if (markers.isNotEmpty()) SampleClusterItem(markers[index].markerModel) else null
                                    } catch (e: Exception) {
                                        Timber.tag("MAP_TAG").d(e.message.toString())
                                        null
                                    } ?: break
                                    if (bounds.contains(item.position)) list.add(item)
                                }
                            }
                            list.also {
                                Timber.tag("test")
                                    .d("getMarkersInVisibleRegion: ${it.size}")
                                trace.stop()
                            }
                        } else markers.also {
                            trace.stop()
                        }
                    } else {
                        ArrayList<SampleClusterItem>().also {
                            trace.stop()
                        }
                    }
                    // withContext checks for cancellation, so a pass cancelled by a newer call
                    // does not overwrite its results. Clearing before adding replaces the whole
                    // clustered set, and cluster() re-renders it.
                    withContext(Dispatchers.Main) {
                        clusterManager.clearItems()
                        clusterManager.addItems(visibleMarkers)
                        clusterManager.cluster()
                    }
                }
        } catch (e: Exception) {
            Timber.tag("MAP_TAG").d(e.message.toString())
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
        trace.stop()
    }

    /**
     * Centres on the area and zooms in one level, e.g. 12 to 13; if the area lacks a corner,
     * nothing happens.
     */
    fun zoomInToArea(it: FindShopsLocationDomain.MapViewArea) {
        it.toLatLngBounds()?.also { bounds ->
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    bounds.center,
                    map.getCameraPosition().zoom + 1
                )
            )
        }
    }

    /**
     * Centres on the point one zoom level closer.
     */
    fun zoomInToPoint(it: LatLngObj) =
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                it.toLatLng(),
                map.getCameraPosition().zoom + 1
            )
        )

    /**
     * Same as zoomInToArea but one level out, e.g. 12 to 11.
     */
    fun zoomOutToArea(it: FindShopsLocationDomain.MapViewArea) {
        it.toLatLngBounds()?.also { bounds ->
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    bounds.center,
                    map.getCameraPosition().zoom - 1
                )
            )
        }
    }

    fun moveCameraToBounds(area: FindShopsLocationDomain.MapViewArea) {
        // Launched on Main so it can be called from any thread. The try covers animateCamera
        // inside the coroutine.
        CoroutineScope(mainContext).launch {
            try {
                // An area missing a corner gives null bounds and leaves the camera still.
                area.toLatLngBounds()?.apply {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(this, if (isAllowZoom) 15 else 0))
                }
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }
    }

    /**
     * Centres on the point one zoom level farther.
     */
    fun zoomOutToPoint(it: LatLngObj) =
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                it.toLatLng(),
                map.getCameraPosition().zoom - 1
            )
        )

    /**
     * Has effect only when the renderer is a ClusterRenderer; clusterManager must already be set.
     */
    fun setIconsList(icons: List<String>) {
        (clusterManager.renderer as? ClusterRenderer)?.setIconsList(icons)
    }

    /**
     * Clears isSelected on every selected item, moving those items to the end of the list, and
     * removes the route. Pass false to skip the refresh when the caller refreshes afterwards.
     */
    fun resetSelectedMarkers(shouldUpdateMarkerList: Boolean = true) {
        markers.filter { it.markerModel.isSelected }.also { list ->
            markers.removeAll(list)
            markers.addAll(list.map { item -> SampleClusterItem(item.markerModel.copy(isSelected = false)) })
        }
        routePolyline?.remove()
        if (shouldUpdateMarkerList) updateListOfMarkers()
    }

    fun updateSelectedMarker(branchId: String) {
        FirebasePerformance.startTrace("updateSelectedMarker MapManager").apply {
            // If no item matches, remove(null) changes nothing and no item is added, but the list
            // is still refreshed.
            markers.find { it.markerModel.id == branchId }.also {
                markers.remove(it)
            }?.also {
                markers.add(
                    SampleClusterItem(it.markerModel.copy(inBasket = true))
                )
            }
            updateListOfMarkers()
            stop()
        }
    }


    /**
     * Handles both map and cluster callbacks; both registrations in this file pass this@MapManager
     * as mapManager.
     */
    inner class MapManagerClickListener(
        private val mapManager: MapManager
    ) : GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnInfoWindowCloseListener, ClusterManager.OnClusterClickListener<SampleClusterItem>,
        ClusterManager.OnClusterItemClickListener<SampleClusterItem> {
        /**
         * Consumes the tap so the default marker behaviour does not run.
         */
        override fun onMarkerClick(marker: Marker): Boolean {
            return true
        }

        override fun onInfoWindowClick(marker: Marker) {
            marker.hideInfoWindow()
        }

        override fun onInfoWindowClose(marker: Marker) {
            // nothing to do when the info window closes
        }

        /**
         * Zooms toward the cluster by table: up to 9 goes to 15, up to 11 and up to 14 go to 17,
         * up to 15 goes to 17. The ranges are inclusive, and the first match wins, so exactly 9
         * gives 15. Above 15, and at exactly 0 (Float.MIN_VALUE is the smallest positive float),
         * the camera does not move, but the tap is still consumed.
         */
        override fun onClusterClick(cluster: Cluster<SampleClusterItem>): Boolean {
            FirebasePerformance.startTrace("click cluster MapManager").apply {
                when (mapManager.map.cameraPosition.zoom) {
                    in Float.MIN_VALUE..9f -> mapManager.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            9f + 6f
                        )
                    )
                    in 9f..11f -> mapManager.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            (11f + 6f).coerceAtMost(20f)
                        )
                    )
                    in 11f..14f -> mapManager.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            (14f + 3f).coerceAtMost(20f)
                        )
                    )
                    in 14f..15f -> mapManager.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            (15f + 2f).coerceAtMost(20f)
                        )
                    )
                }
                stop()
            }
            return true
        }

        /**
         * Always returns true. It publishes the map into the item's googleMap holder and stops
         * there if the item has no location. Otherwise it centres 0.01° west of the marker, so a
         * marker at longitude 30.70 puts the camera at 30.69 and the marker appears right of
         * centre, one zoom level closer and capped at 20.
         */
        override fun onClusterItemClick(item: SampleClusterItem) =
            true.also {
                FirebasePerformance.startTrace("click item MapManager").apply {
                    item.googleMap.value = mapManager.map
                    if (item.markerModel.hasLocationInfo.not()) {
                        stop()
                        return@also
                    }
                    mapManager.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                item.markerModel.latLng.latitude,
                                item.markerModel.latLng.longitude - 0.01
                            ), (mapManager.map.cameraPosition.zoom + 1).coerceAtMost(20f)
                        )
                    )
                    // Clears selectedForSearch on every item first, so at most the tapped item
                    // ends up flagged.
                    mapManager.markers.filter { it.markerModel.selectedForSearch }.also { list ->
                        mapManager.markers.removeAll(list)
                        mapManager.markers.addAll(list.map { it.copy(it.markerModel.copy(selectedForSearch = false)) })
                    }
                    // The item is looked up again by id because the previous step may have
                    // replaced it; a missing id is skipped by the safe call, and return@also only
                    // leaves that lambda.
                    mapManager.markers.find { it.markerModel.id == item.markerModel.id }
                        .also { if (it == null) return@also }?.also { old ->
                            mapManager.markers.remove(old)
                            mapManager.markers.add(
                                old.copy(
                                    old.markerModel.copy(
                                        selectedForSearch = true
                                    )
                                )
                            )
                        }
                    // The list changed without a camera move, so the visible set is refreshed
                    // here.
                    mapManager.updateListOfMarkers()
                    stop()
                }
            }
    }
}
