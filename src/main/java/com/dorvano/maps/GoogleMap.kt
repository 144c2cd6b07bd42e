/*
 * Shows a Google Map with one marker each for the courier and the destination, and moves the
 * camera to fit them once the map has loaded. Each marker's image is loaded with Glide off the
 * main thread and drawn into a custom marker layout, which is turned into a bitmap icon. The
 * resulting position and icon pairs live in one state list. That list drives both the drawn
 * markers and the bounds the camera fits. A flag set by onMapLoaded holds back any camera move
 * until the map reports that it has loaded.
 */
package com.dorvano.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.core.feature.trackorderdetail.mapper.MapInfoUIData
import com.dorvano.core.feature.trackorderdetail.peekHeight
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun GoogleMapView(
    mapInfo: MapInfoUIData,
    bottomPadding: Dp
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val markers = listOf(mapInfo.courierAlias, mapInfo.destinationAlias)
    // A snapshot state list, so adding or clearing entries recomposes the markers and the bounds
    // below.
    val markerIcons = remember { mutableStateListOf<Pair<LatLng, BitmapDescriptor>>() }

    // Tracks whether the map has finished loading rather than any fullscreen mode; it starts false
    // and is set only through onMapLoaded.
    val isMapFullscreen = remember { mutableStateOf(false) }

    // Saved with the camera's Saver, so the camera position survives configuration changes.
    val cameraState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }

    density.m(32.dp)

    LaunchedEffect(markers) {
        // Cleared first so that a rerun for changed markers does not keep stale pairs.
        markerIcons.clear()
        markers.forEach { marker ->
            val bitmap = runCatching {
                withContext(Dispatchers.IO) {
                    Glide.with(context).asBitmap().load(marker.iconUrlAlias).submit().get()
                }
            }.getOrNull()

            val baseIcon = createMarkerIcon(context, bitmap)
            val latitude = marker.latAlias
            val longitude = marker.lonAlias
            // A marker missing either coordinate is left out; its icon is built but not used.
            if (latitude != null && longitude != null) {
                markerIcons += LatLng(latitude, longitude) to baseIcon
            }
        }
    }

    // Keyed on a copy of the list, so the bounds are recomputed when its contents change; when the
    // list is empty it yields null, which makes the camera effect return early.
    val bounds = remember(markerIcons.toList()) {
        if (markerIcons.isEmpty()) return@remember null
        LatLngBounds.builder().run {
            markerIcons.forEach { (latLng, _) -> include(latLng) }
            build()
        }
    }

    // Reruns when the map becomes loaded, when the bounds change or when the bottom padding
    // changes.
    LaunchedEffect(isMapFullscreen.isMapVisible(), bounds, bottomPadding) {
        if (!isMapFullscreen.isMapVisible() || bounds == null) return@LaunchedEffect
        try {
            // Fits the bounds with 150 pixels of padding over 600 ms; if that throws, the map is
            // centred on the bounds with a zoom level from zoomForBounds.
            val update = CameraUpdateFactory.newLatLngBounds(bounds, 150)
            cameraState.animate(update, 600)
        } catch (e: Exception) {
            val update = CameraUpdateFactory.newLatLngZoom(
                bounds.center, zoomForBounds(bounds)
            )
            cameraState.animate(update, 600)
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraState,
        uiSettings = MapUiSettings(zoomControlsEnabled = false),
        onMapLoaded = { isMapFullscreen.onMapLoaded() },
        contentPadding = PaddingValues(
            start = 0.dp,
            top = peekHeight,
            end = 0.dp,
            bottom = bottomPadding
        )
    ) {
        markerIcons.forEach { (latLng, icon) ->
            Marker(
                state = MarkerState(position = latLng),
                icon = icon
            )
        }
    }
}

private fun MutableState<Boolean>.onMapLoaded() {
    isMapVisible(true)
}

private fun MutableState<Boolean>.isMapVisible(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.isMapVisible(isVisible: Boolean) {
    this.value = isVisible
}

/**
 * Uses the larger of the two spans. For example, a latitude span of 0.015 and a longitude span of
 * 0.003 give a maxDelta of 0.015. That value fails the < 0.01 step but passes < 0.02, so the zoom
 * is 14.
 */
fun zoomForBounds(bounds: LatLngBounds): Float {
    val latDelta = bounds.northeast.latitude - bounds.southwest.latitude
    val lngDelta = bounds.northeast.longitude - bounds.southwest.longitude
    val maxDelta = maxOf(latDelta, lngDelta)
    return when {
        maxDelta < 0.002f -> 17f
        maxDelta < 0.005f -> 16f
        maxDelta < 0.01f -> 15f
        maxDelta < 0.02f -> 14f
        maxDelta < 0.05f -> 13f
        else -> 12f
    }
}

fun createMarkerIcon(
    context: Context,
    iconBitmap: Bitmap?
): BitmapDescriptor {
    // Inflated with no parent so it can be measured at its own size with UNSPECIFIED specs.
    val markerView =
        LayoutInflater.from(context).inflate(R.layout.layout_mapmarker, null, false) as ConstraintLayout

    val markerImage = markerView.findViewById<ImageView>(R.id.layoutmapmarker_markerImageView)
    if (iconBitmap != null) {
        markerImage.setImageBitmap(iconBitmap)
    } else {
        markerImage.setImageDrawable(null)
    }

    markerView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Layout must follow measure before draw; otherwise the views have no bounds to draw into.
    markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

    val markerBitmap = Bitmap.createBitmap(
        markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(markerBitmap)
    markerView.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(markerBitmap)
}
