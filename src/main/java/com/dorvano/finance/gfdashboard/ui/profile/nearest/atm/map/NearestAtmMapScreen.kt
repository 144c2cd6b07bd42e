/*
 * Shows a map of nearby ATMs under a toolbar and lets the user re-run the ATM search for wherever
 * the map camera has settled. NearestAtmMapScreen collects three view-model flows (selected
 * position, map loading flag, ATM list state), turns a successful list into markers and passes
 * marker taps back out as the matching ATM item. It keeps two camera positions: the last idle
 * position and the one used for the last request. When they differ a floating card appears, and
 * tapping it copies the idle position over and calls fetchNearestAtms. ToolbarContent draws the
 * title bar, wiring back to the activity's back dispatcher and the right icon to the caller.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.toNonZeroString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import com.dorvano.finance.gfmapkit.component.GFCoreMap
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.MapViewConstants

/**
 * The right-icon callback receives null unless the ATM list is currently in the Success state.
 */
@Composable
internal fun NearestAtmMapScreen(
    modifier: Modifier = Modifier,
    viewModel: NearestAtmMapSharedViewModel,
    onRightIconClicked: (nearestAtmMapViewDataValue: NearestAtmMapViewData?) -> Unit,
    onMarkerClicked: (nearestAtmItemValue: NearestAtmItem) -> Unit
) {
    // Whether camera movement has asked for the "search this area" card; the card is also shown
    // while the list is Loading, whatever this flag holds.
    val isLoadingMapVisible = rememberSaveable { mutableStateOf(false) }
    // Last position where the camera came to rest.
    val previousCameraLatLng = remember { mutableStateOf(MapViewConstants.defaultLocation) }
    // Position sent with the most recent fetch from the card; it starts equal to the previous
    // position, so no card shows until the camera settles somewhere else.
    val currentCameraLatLng = remember { mutableStateOf(MapViewConstants.defaultLocation) }

    val selectedLatLng: State<GFLatLng?> =
        viewModel.selectedLatLngFlow.collectAsState()
    val loadingVisibleState =
        viewModel.loadingVisibleFlow.collectAsState()
    // Read in several places; each read casts to Success and treats every other state as having no
    // data.
    val atmList: State<GFUIState<NearestAtmMapViewData>> =
        viewModel.atmListStateFlow.collectAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarContent(
            onRightIconClick = { onRightIconClicked((atmList.value as? GFUIState.Success)?.data) }
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val atmListData = (atmList.value as? GFUIState.Success)?.data
            // Marker ids are list indexes, which lets onMarkerClick map a tapped marker back to
            // its NearestAtmItem; markers is null when the list is not in Success.
            val markers = atmListData?.atmList?.mapIndexed { index, item ->
                GFMarkerViewData(
                    id = index,
                    title = item.title,
                    lat = item.latitude,
                    long = item.longitude,
                    icon = R.drawable.gf_ic_atm_marker
                )
            }

            GFCoreMap(
                selectedLatLng = selectedLatLng.value,
                loading = loadingVisibleState.value,
                markers = markers,
                onMarkerClick = { marker ->
                    (atmList.value as? GFUIState.Success)?.data?.atmList?.get(marker.id ?: 0)?.run {
                        // Looks up the item by marker id, using index 0 when the marker has no id,
                        // and reports it only if the list is still Success at tap time.
                        onMarkerClicked(this)
                    }
                },
                onCameraChanged = { latLng, isMoving, shouldRequestOnCameraIdle ->
                    if (!isMoving) {
                        // Only settled positions are recorded; callbacks while the camera is still
                        // moving change nothing.
                        previousCameraLatLng.value = latLng

                        //map moved and we should request in response of camera idle
                        val isCameraMovedForLatLng =
                            currentCameraLatLng.value != previousCameraLatLng.value
                        // Example: the camera settles at A with shouldRequestOnCameraIdle true
                        // while current still holds the default, so the positions differ and the
                        // card appears; if that argument is false the card is hidden even though
                        // the position changed.
                        isLoadingMapVisible.value = isCameraMovedForLatLng &&
                                shouldRequestOnCameraIdle
                    }
                },
                modifier = Modifier
            )

            //show if map moved or atms are loading
            if (isLoadingMapVisible.value || atmList.value is GFUIState.Loading) {
                // Tapping the card copies previous into current, which also re-keys the
                // LaunchedEffect below, and starts a fetch for the settled camera position.
                Card(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .align(Alignment.TopCenter)
                        .widthIn(min = Spacing.spacing120, max = Spacing.spacing160)
                        .height(Spacing.spacing40)
                        .border(
                            width = Spacing.spacing1,
                            color = GFComposeColor.borderColor,
                            shape = RoundedCornerShape(Spacing.spacing8)
                        )
                        .onSafeClick {
                            //remember the camera location used for this request
                            currentCameraLatLng.value = previousCameraLatLng.value

                            // User coordinates come from the idle camera position as plain
                            // strings; the selected position, which is null when nothing is
                            // selected, goes through toNonZeroString.
                            viewModel.fetchNearestAtms(
                                userLatitude = previousCameraLatLng.value.lat.toString(),
                                userLongitude = previousCameraLatLng.value.lng.toString(),
                                selectedLatitude = selectedLatLng.value?.lat.toNonZeroString(),
                                selectedLongitude = selectedLatLng.value?.lng.toNonZeroString()
                            )
                        },
                    shape = shapes.large,
                    backgroundColor = GFComposeColor.cardBackground,
                    elevation = Spacing.spacing0
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .widthIn(min = Spacing.spacing120, max = Spacing.spacing160),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // While the list loads, the card shows an animation instead of the prompt
                        // text, and it stays visible through the Loading state even after the card
                        // flag is cleared.
                        if (atmList.value is GFUIState.Loading) {
                            GFLottieDefaults(
                                lottie = "gf_lottie_loading_purple.json".normalizeLottieAsset(),
                                modifier = Modifier
                                    .size(width = Spacing.spacing42, height = Spacing.spacing24)
                                    .align(Alignment.Center)
                            )
                        } else {
                            Text(
                                text = stringLocalise("GF_NEAREST_ATM_AREA"),
                                modifier = Modifier
                                    .padding(Spacing.spacing8)
                                    .align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = typography.body1
                                    .asBold()
                                    .withOpenSansFont()
                                    .copy(color = GFComposeColor.primaryText),
                            )
                        }
                    }
                }
            }
        }
    }

    // Runs on first composition and whenever a tap changes the requested position, hiding the card
    // once the requested and settled positions are equal. Example: after a tap at A both hold A,
    // so the flag becomes false and only the Loading state keeps the card up. On first composition
    // both hold the default location, so the flag is set to false, replacing any value restored by
    // rememberSaveable.
    LaunchedEffect(currentCameraLatLng.value) {
        val isCurrentMovedForLatLng =
            currentCameraLatLng.value == previousCameraLatLng.value
        isLoadingMapVisible.value = !isCurrentMovedForLatLng
    }
}

/**
 * Toolbar with the localised title, a back icon and a right icon.
 */
@Composable
fun ToolbarContent(
    onRightIconClick: () -> Unit
) {
    // Read at composition; if no owner is provided, the back icon does nothing.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    GFToolbarViewData(
        modifier = Modifier.fillMaxWidth(),
        viewData = ToolbarViewData(
            title = TextWrapper.Localise(localise("GF_NEAREST_ATM_TITLE")),
            leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back),
            rightIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_union)
        ),
        onLeftClick = { onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
        onRightClick = onRightIconClick
    )
}
