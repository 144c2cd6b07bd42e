/*
 * Renders clustered markers on a GoogleMap. Single markers get cached bitmap icons and a z-index
 * based on their selection state. Clusters get an icon drawn from an inflated layout, whose image,
 * text colour and padding depend on what the cluster holds and which region it lies in.
 * onClustersChanged records the camera zoom and counts the clusters in each region, and
 * getClusterIcon reads those counts to decide whether a city icon applies. The shared LruCache
 * must already hold a descriptor for every single-marker drawable key.
 */
package com.dorvano.getirmoov.domain.model.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.LruCache
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSurfaceColor
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.util.helper.SharedClusterHelper
import com.dorvano.getirmoov.util.helper.SharedClusterHelper.ClusterRegionType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

/**
 * Up to this zoom level, clusters may get city specific icons.
 */
private const val MAX_ZOOM_LEVEL_FOR_CUSTOM_CLUSTER_ICONS = 9.5

/**
 * isUserInRent is read each time a marker icon is built, so a rental change shows up only when
 * markers are rendered or updated again.
 */
internal class MoovMarkerRenderer(
    val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<MoovMarker>,
    private val memoryCache: LruCache<String, BitmapDescriptor>,
    private val isUserInRent: () -> Boolean
) : DefaultClusterRenderer<MoovMarker>(context, googleMap, clusterManager) {
    companion object {
        /**
         * Half on both axes centres each icon on its map position.
         */
        const val ANCHOR_VAL_HALF = 0.5f

        private const val MARKER_DEFAULT_Z_INDEX = 1f

        const val MARKER_SELECTED_Z_INDEX = 2f

        /**
         * This is compared with currentZoom, and at 14 or above every cluster is drawn as
         * individual markers.
         */
        private const val DO_NOT_CLUSTER_ZOOM_SIZE = 14f
    }

    /**
     * Each region starts at 0. onClustersChanged clears the map and refills it with only the
     * regions that have clusters, so a missing region reads as null, which getClusterIconType
     * treats the same as any count other than one.
     */
    private val regionCounts =
        ClusterRegionType.entries.associateWith { 0 } as HashMap<ClusterRegionType, Int>

    /**
     * The camera zoom captured in onClustersChanged. It is separate from currentZoom.
     */
    private var zoom: Float = 0f

    /**
     * Nothing in this class assigns this value, so the owner must keep it up to date. Only
     * shouldRenderAsCluster reads it.
     */
    var currentZoom = 0f

    private val clusterIconGenerator = IconGenerator(context)
    private val clusterIconImageView: ImageView
    private val clusterTextView: TextView

    /**
     * The layout is inflated once and kept. getClusterIcon changes its image and text views before
     * each makeIcon call, because the generator draws that view.
     */
    init {
        @SuppressLint("InflateParams")
        val layoutView = (
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            ).inflate(R.layout.layout_moov_map_cluster_icon, null).also {
            clusterIconGenerator.setContentView(it)
            clusterIconGenerator.setBackground(null)
        }
        clusterIconImageView = layoutView.findViewById(R.id.icon_image_view)
        clusterTextView = layoutView.findViewById(R.id.amu_text)
        setAnimation(true)
        // Groups of fewer than 4 markers are drawn as separate items.
        minClusterSize = 4
    }

    override fun onBeforeClusterItemRendered(
        moovMarker: MoovMarker,
        markerOptions: MarkerOptions
    ) {
        // getMarkerIcon throws if the drawable key was never cached.
        markerOptions.icon(getMarkerIcon(moovMarker, isUserInRent()))
        markerOptions.anchor(ANCHOR_VAL_HALF, ANCHOR_VAL_HALF)
        // Selected and Hovered markers draw at z-index 2, above Default markers at 1.
        if (moovMarker.selectionType == MoovMarkerDrawableType.Default) {
            markerOptions.zIndex(MARKER_DEFAULT_Z_INDEX)
        } else {
            markerOptions.zIndex(MARKER_SELECTED_Z_INDEX)
        }
    }

    /**
     * Applies the same icon and z-index rules to markers that already exist, so a change in
     * selection or rental redraws them in place.
     */
    override fun onClusterItemUpdated(moovMarker: MoovMarker, marker: Marker) {
        marker.setIcon(getMarkerIcon(moovMarker, isUserInRent()))
        if (moovMarker.selectionType == MoovMarkerDrawableType.Default) {
            marker.zIndex = MARKER_DEFAULT_Z_INDEX
        } else {
            marker.zIndex = MARKER_SELECTED_Z_INDEX
        }
    }

    override fun onClusterRendered(cluster: Cluster<MoovMarker>, marker: Marker) {
        marker.setIcon(getClusterIcon(cluster))
    }

    /**
     * Restyles the shared views first, then returns a cached descriptor if there is one and
     * otherwise builds a new one.
     */
    private fun getClusterIcon(cluster: Cluster<MoovMarker>): BitmapDescriptor {
        val typeKey = getClusterTypeKey(cluster)
        val position = cluster.getPosition()
        val regionType = getClusterIconType(position)
        val padding = when (regionType) {
            ClusterRegionType.ISTANBUL, ClusterRegionType.IZMIR ->
                context.resources.getDimensionPixelSize(R.dimen.spacing_x_small)

            ClusterRegionType.OTHER ->
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        }
        val drawableId = when (regionType) {
            ClusterRegionType.ISTANBUL ->
                R.drawable.ic_moov_map_cluster_istanbul

            ClusterRegionType.IZMIR ->
                R.drawable.ic_moov_map_cluster_izmir

            // getClusterTypeKey returns only these three keys, so the else branch is just a
            // fallback.
            ClusterRegionType.OTHER -> {
                when (typeKey) {
                    "vehicle_" ->
                        R.drawable.ic_moov_map_cluster_vehicle

                    "place_" ->
                        R.drawable.ic_moov_map_cluster_place

                    "together_" ->
                        R.drawable.ic_moov_map_cluster_together

                    else -> {
                        R.drawable.ic_moov_map_cluster_vehicle
                    }
                }
            }
        }
        // Outside a city, vehicle-only clusters use the surface colour and all other clusters use
        // the primary colour.
        val colorRes = when (regionType) {
            ClusterRegionType.ISTANBUL, ClusterRegionType.IZMIR ->
                context.getSurfaceColor()

            ClusterRegionType.OTHER ->
                if (typeKey == "vehicle_") {
                    context.getSurfaceColor()
                } else {
                    context.getPrimaryColor()
                }
        }
        // These views are changed even when the cache hits.
        clusterIconImageView.setImageResource(drawableId)
        clusterTextView.setTextColor(colorRes)
        clusterTextView.setPadding(0, padding, 0, 0)
        val sizeText = SharedClusterHelper.formatSize(cluster.size)
        // The key combines content type, region suffix and formatted size. City clusters keep the
        // type in their key even though their drawable ignores it.
        val key = typeKey + regionType.suffix + sizeText
        val cached = memoryCache[key]
        if (cached != null) return cached

        val descriptor =
            BitmapDescriptorFactory.fromBitmap(
                clusterIconGenerator.makeIcon(sizeText)
            )
        memoryCache.put(key, descriptor)
        return descriptor
    }

    @SuppressLint("MissingPermission")
    private fun getClusterIconType(position: LatLng): ClusterRegionType {
        // Without either location permission, city icons are never used.
        if (!isLocationPermissionGranted()) return ClusterRegionType.OTHER
        if (zoom <= MAX_ZOOM_LEVEL_FOR_CUSTOM_CLUSTER_ICONS) {
            val regionType = SharedClusterHelper.getClusterRegionType(position)
            val count = regionCounts[regionType]
            // A region gets its own icon only when exactly one cluster lies in it. For example,
            // two Istanbul clusters at zoom 8 give a count of 2, so OTHER is used.
            return if (count != null && count == 1) {
                // This also switches the my-location layer off while a city icon is shown and back
                // on otherwise.
                googleMap.isMyLocationEnabled = false
                regionType
            } else {
                googleMap.isMyLocationEnabled = true
                ClusterRegionType.OTHER
            }
        } else {
            return ClusterRegionType.OTHER
        }
    }

    private fun getClusterTypeKey(cluster: Cluster<MoovMarker>): String {
        var isVehicle: Boolean = false
        var isPlace: Boolean = false
        // The loop stops as soon as it has seen both kinds. An empty cluster gives "place_".
        for (item in cluster.items) {
            if (item is MoovMarker.Vehicle) {
                isVehicle = true
            } else if (item is MoovMarker.Place) {
                isPlace = true
            }

            if (isPlace && isVehicle) break
        }
        return when {
            isPlace && isVehicle -> "together_"
            isVehicle -> "vehicle_"
            else -> "place_"
        }
    }

    @Suppress("NewApi")
    private fun getMarkerIcon(moovMarker: MoovMarker, isUserInRent: Boolean) = memoryCache[
        moovMarker.getDrawableId(isUserInRent)
    ]!!

    private fun isLocationPermissionGranted(): Boolean {
        return context.checkSelfPermission(ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    override fun onClustersChanged(clusters: Set<Cluster<MoovMarker>>?) {
        // The method returns before calling super when no location permission is granted, so zoom
        // and the counts keep their earlier values.
        if (isLocationPermissionGranted().not()) return

        super.onClustersChanged(clusters)
        // Update your counters.
        zoom = googleMap.cameraPosition.zoom
        if (zoom <= MAX_ZOOM_LEVEL_FOR_CUSTOM_CLUSTER_ICONS) {
            // The counts are cleared and rebuilt on every call at low zoom so they match only the
            // current clusters.
            regionCounts.clear()
            clusters?.forEach { cluster ->
                if (shouldRenderAsCluster(cluster)) {
                    val regionType = SharedClusterHelper.getClusterRegionType(cluster.position)
                    regionCounts[regionType] = regionCounts.getOrDefault(regionType, 0) + 1
                }
            }
        } else {
            // Above zoom 9.5 no city icons appear, so the my-location layer is turned back on.
            googleMap.isMyLocationEnabled = true
        }
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MoovMarker>): Boolean {
        // This checks currentZoom, not zoom, so the limit depends on the owner keeping currentZoom
        // current.
        if (currentZoom >= DO_NOT_CLUSTER_ZOOM_SIZE) {
            return false
        }
        return super.shouldRenderAsCluster(cluster)
    }
}
