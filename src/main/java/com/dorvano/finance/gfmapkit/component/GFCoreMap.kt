/*
 * Renders a Google Map in Compose with clickable markers and drives its camera from the caller's
 * inputs. GFCoreMap builds the map and draws one GFMapMarker per marker data item. It reports
 * camera start and stop events to the caller. Separate effects move the camera: one to a focus
 * location when location is enabled, and one to a selected location or to bounds that fit all
 * markers. The camera state and a sticky "touched by user" flag persist across recompositions.
 */
package com.dorvano.finance.gfmapkit.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.MapViewConstants
import com.dorvano.finance.gfmapkit.utils.markerViewDataToLatLng
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import com.dorvano.finance.gfmapkit.utils.toLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.delay

/**
 * Fills the remaining column height with the map; the camera starts at center, or at a default
 * location when center is null.
 */
@Composable
fun GFCoreMap(
    modifier: Modifier = Modifier,
    center: GFLatLng? = null,
    zoom: Float = 16f,
    focusLocation: GFLatLng? = null,
    selectedLocation: GFLatLng? = null,
    minZoom: Float = 3f,
    maxZoom: Float = 21f,
    locationEnabled: Boolean = false,
    onMyLocationButtonClick: (() -> Unit)? = null,
    zoomGesturesEnabled: Boolean = true,
    zoomControlsEnabled: Boolean = false,
    compassEnabled: Boolean = true,
    fitBoundsToMarkers: Boolean = false,
    verticalOffsetRatio: Double? = null,
    markers: List<GFMarkerViewData>? = null,
    onMarkerClick: ((marker: GFMarkerViewData) -> Unit)? = null,
    onCameraChanged: ((center: GFLatLng, isMoving: Boolean, isFromUser: Boolean) -> Unit)? = null,
) {
    // The initializer runs only on first composition, so later changes to center or zoom do not
    // move the camera.
    val cameraPositionState: CameraPositionState =
        rememberCameraPositionState { position = center.initCameraPosition(zoom = zoom) }
    // Latches true on the first gesture-started move and is never reset, so isFromUser stays true
    // for all later callbacks.
    val isCameraTouched = remember { mutableStateOf(false) }
    val properties = MapProperties(
        isMyLocationEnabled = locationEnabled,
        minZoomPreference = minZoom,
        maxZoomPreference = maxZoom,
    )
    val uiSettings = MapUiSettings(
        compassEnabled = compassEnabled,
        myLocationButtonEnabled = locationEnabled,
        zoomControlsEnabled = zoomControlsEnabled,
        zoomGesturesEnabled = zoomGesturesEnabled,
    )

    Column(modifier = modifier) {
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings,
            // Returning false keeps the default "move to my location" behaviour
            onMyLocationButtonClick = remember(onMyLocationButtonClick) {
                {
                    onMyLocationButtonClick?.invoke()
                    false
                }
            }
        ) {

            markers?.forEach { data ->
                GFMapMarker(data, onClick = onMarkerClick)
            }

            // Keyed on isMoving, so it fires once when movement starts and once when it stops, not
            // on every frame.
            MapEffect(cameraPositionState.isMoving) { map ->
                if (!isCameraTouched.value && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE)
                    isCameraTouched.value = true
                onCameraChanged?.invoke(
                    map.cameraPosition.target.toGFLatLng(),
                    cameraPositionState.isMoving,
                    isCameraTouched.value
                )
            }

            // Restarts only when locationEnabled changes; a new focusLocation alone does not
            // re-run it.
            LaunchedEffect(key1 = locationEnabled) {
                if (locationEnabled && focusLocation != null) {
                    delay(500)
                    cameraPositionState.animate(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(focusLocation.toLatLng(), 16f, 0f, 0f)
                        ), 2000
                    )
                }
            }

            // Changing either key cancels any running animation here and starts again.
            LaunchedEffect(key1 = selectedLocation, key2 = verticalOffsetRatio) {
                if (selectedLocation != null) {
                    if (verticalOffsetRatio != null) {
                        delay(500)
                        cameraPositionState.projection?.let { projection ->
                            val screenTargetPosition = projection.toScreenLocation(selectedLocation.toLatLng())
                            // Shifts the target down by a fraction of its own current screen y,
                            // not of the view height; e.g. y=800 and ratio 0.25 give y=1000, so
                            // centering there leaves the target 200 px above center.
                            val adjustedScreenPosition =
                                Point(screenTargetPosition.x, screenTargetPosition.y + (screenTargetPosition.y * verticalOffsetRatio).toInt())
                            val adjustedLatLng = projection.fromScreenLocation(adjustedScreenPosition)
                            // newLatLng keeps the current zoom, unlike the else branch, which
                            // forces zoom 16.
                            cameraPositionState.animate(CameraUpdateFactory.newLatLng(adjustedLatLng))
                        }
                    } else {
                        delay(500)
                        // Zoom 16 with bearing and tilt reset to 0, over 2000 ms.
                        cameraPositionState.animate(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(selectedLocation.toLatLng(), 16f, 0f, 0f)
                            ), 2000
                        )
                    }
                } else {
                    if (fitBoundsToMarkers) {
                        // Markers must be non-empty here, because LatLngBounds.Builder.build()
                        // throws when no point was included.
                        val boundsBuilder = LatLngBounds.builder()
                        markers?.forEach { marker -> boundsBuilder.include(marker.markerViewDataToLatLng()) }
                        val bounds = boundsBuilder.build()
                        // animate suspends until the fit finishes, so the projection read next
                        // reflects the fitted view; 150 is the padding in pixels.
                        cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, 150), 500)
                        cameraPositionState.projection?.let { projection ->
                            val screenTargetPosition = projection.toScreenLocation(bounds.center)
                            val adjustedScreenPosition = Point(
                                screenTargetPosition.x,
                                screenTargetPosition.y + (screenTargetPosition.y * (verticalOffsetRatio ?: 0.0)).toInt()
                            )
                            val adjustedLatLng = projection.fromScreenLocation(adjustedScreenPosition)
                            cameraPositionState.animate(CameraUpdateFactory.newLatLng(adjustedLatLng))
                        }
                    }
                }
            }
        }
    }
}

/**
 * When there is no center, it falls back to the default location at a fixed zoom of 4.85 and
 * ignores the zoom argument.
 */
private fun GFLatLng?.initCameraPosition(zoom: Float): CameraPosition = (this?.toLatLng()?.let {
    CameraPosition.fromLatLngZoom(it, zoom)
} ?: CameraPosition.fromLatLngZoom(
    LatLng(
        MapViewConstants.defaultLocation.lat,
        MapViewConstants.defaultLocation.lng
    ), 4.85f
))

/**
 * Draws one marker whose icon comes from a drawable resource and whose clicks report its data
 * item.
 */
@Composable
@GoogleMapComposable
fun GFMapMarker(marker: GFMarkerViewData, onClick: ((marker: GFMarkerViewData) -> Unit)?) {
    val context = LocalContext.current
    // Rasterizes the drawable at its intrinsic size once per marker value; the result is null when
    // the resource can't be loaded.
    val icon = remember(marker) {
        ContextCompat.getDrawable(context, marker.markerIconId)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
    // The state keeps its first position, so the effect below is what moves the marker when its
    // data changes.
    val markerState = rememberMarkerState(position = marker.markerViewDataToLatLng())
    val title = marker.title
    val onClickWrapper = remember(onClick, marker) {
        { _: Marker ->
            onClick?.invoke(marker)
            // Returning true consumes the click, so the map's default info-window and camera
            // behaviour is skipped.
            true
        }
    }

    Marker(
        state = markerState,
        title = title,
        icon = icon,
        onClick = onClickWrapper
    )

    LaunchedEffect(key1 = marker) {
        markerState.position = marker.markerViewDataToLatLng()
    }
}
