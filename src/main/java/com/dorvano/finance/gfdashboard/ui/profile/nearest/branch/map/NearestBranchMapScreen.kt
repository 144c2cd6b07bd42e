/*
 * Shows a map of nearby branches under a toolbar, with a floating card that offers a search of the
 * area where the camera has stopped. Branch data, camera target and zoom come from the shared view
 * model as state flows. A successful branch list becomes map markers whose ids are list indices,
 * so a marker tap maps back to its branch. Two local positions drive the card: one follows where
 * the camera last stopped, and the other records where the last search was made. When they differ
 * after the camera settles, the card appears; tapping it makes them equal and asks the view model
 * for branches around the camera position.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.toNonZeroString
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import com.dorvano.finance.gfmapkit.component.GFCoreMap
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.MapViewConstants

/**
 * Both callbacks receive null when the branch state is not a success holding
 * NearestBranchMapViewData, so callers must handle a missing list.
 */
@Composable
fun NearestBranchMapScreen(
    modifier: Modifier = Modifier,
    viewModel: NearestBranchMapSharedViewModel,
    onRightIconClicked: (NearestBranchMapViewData?) -> Unit,
    onMarkerClicked: (NearestBranchItem?) -> Unit
) {
    // Flag that shows the search card. It survives configuration changes through rememberSaveable,
    // while the two positions below use plain remember and restart from the default location.
    val isMapLoading = rememberSaveable {
        mutableStateOf(false)
    }
    // Despite its name, this holds the position where the camera last stopped, and only the map's
    // camera callback updates it.
    var previousLatLng by remember {
        mutableStateOf(MapViewConstants.defaultLocation)
    }
    // Position of the last search requested from the card; only the card tap changes it.
    var currentLatLng by remember {
        mutableStateOf(MapViewConstants.defaultLocation)
    }
    val mutateLatLng by viewModel.latLng.collectAsState()
    val mutateVisible by viewModel.visible.collectAsState()
    val mutateBranchList by viewModel.branchState.collectAsState()

    // Show the search-area card while the camera is away from the last searched location
    LaunchedEffect(currentLatLng) {
        // On first composition both positions equal the default location, so the card starts
        // hidden.
        isMapLoading.value = currentLatLng != previousLatLng
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The right icon passes on the current branch data, or null when the state is not a
        // success.
        ToolbarContent(onRightIconClick = {
            onRightIconClicked(
                (mutateBranchList as? GFUIState.Success)?.data as? NearestBranchMapViewData
            )
        })

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Keyed on the branch state and the callback, so the lambda reads the current list.
            // Marker ids are the indices assigned by mapIndexed below, so id 2 resolves to the
            // third branch, and a missing id falls back to index 0.
            val onMarkerClick: (GFMarkerViewData) -> Unit = remember(mutateBranchList, onMarkerClicked) {
                { markerViewData: GFMarkerViewData ->
                    (mutateBranchList as? GFUIState.Success)?.data?.let { data ->
                        (data as? NearestBranchMapViewData)?.branchList?.get(
                            markerViewData.id ?: 0
                        )?.let {
                            // Nothing is reported when the state is not a success or the list is
                            // absent.
                            onMarkerClicked(it)
                        }
                    }
                }
            }

            // markerList is null unless the state is a success holding NearestBranchMapViewData,
            // so the map then shows no branch markers.
            GFCoreMap(
                modifier = Modifier,
                onMarkerClicked = onMarkerClick,
                markerList = (mutateBranchList as? GFUIState.Success)?.data?.let { data ->
                    (data as? NearestBranchMapViewData)?.branchList?.mapIndexed { index, branchItem ->
                        GFMarkerViewData(
                            id = index,
                            title = branchItem.title,
                            lat = branchItem.latitude,
                            long = branchItem.longitude,
                            markerImage = R.drawable.gf_ic_branch_marker
                        )
                    }
                },
                zoomValue = mutateVisible,
                latLng = mutateLatLng,
                cameraPosition = remember(isMapLoading) {
                    { latLng: GFLatLng, isMoving: Boolean, isSettled: Boolean ->
                        if (!isMoving) {
                            // The callback is remembered once, but these positions are state
                            // delegates. Reads and writes here therefore reach the live values,
                            // not copies captured at first composition.
                            previousLatLng = latLng
                            // Example: the camera stops, settled, at (1.0, 2.0) while the last
                            // search was at the default location; the positions differ, so the
                            // card shows. A stop reported as not settled hides it.
                            isMapLoading.value = currentLatLng != previousLatLng && isSettled
                        }
                    }
                }
            )

            // The card also stays up while branches are loading, so it can show the loading
            // animation in place of its text.
            if (isMapLoading.value || mutateBranchList is GFUIState.Loading) {
                Card(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .align(Alignment.TopCenter)
                        .size(width = Spacing.spacing120, height = Spacing.spacing40)
                        .border(
                            Spacing.spacing1,
                            GFComposeColor.borderColor,
                            shape = RoundedCornerShape(Spacing.spacing8)
                        )
                        .onSafeClick {
                            // Marking the stopped position as searched makes both positions equal,
                            // and the effect keyed on currentLatLng then clears the flag. After
                            // that the card remains only while the branch state is Loading.
                            currentLatLng = previousLatLng
                            // The search centre is the stopped camera position, passed as strings.
                            // The max bounds come from the view model's latLng flow through
                            // toNonZeroString.
                            viewModel.fetchNearestBranches(
                                currentLatitude = previousLatLng.lat.toString(),
                                currentLongitude = previousLatLng.lng.toString(),
                                maxLatitude = mutateLatLng?.lat.toNonZeroString(),
                                maxLongitude = mutateLatLng?.lng.toNonZeroString()
                            )
                        },
                    shape = shapes.medium,
                    backgroundColor = GFComposeColor.cardBackground,
                    elevation = Spacing.spacing0
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The same branch state that can keep the card visible also picks its
                        // content: an animation while loading, otherwise the search prompt.
                        if (mutateBranchList is GFUIState.Loading) {
                            GFLottieDefaults(
                                modifier = Modifier
                                    .size(
                                        width = Spacing.spacing42,
                                        height = Spacing.spacing24
                                    )
                                    .align(alignment = Alignment.Center),
                                lottie = normalizeLottieAsset(fileName = "gf_lottie_loading_purple.json")
                            )
                        } else {
                            Text(
                                text = stringLocalise(id = "GF_NEAREST_ATM_AREA"),
                                modifier = Modifier
                                    .padding(Spacing.spacing8)
                                    .align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                style = typography.body1
                                    .asBold()
                                    .withOpenSansFont()
                                    .copy(color = GFComposeColor.textColor)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Toolbar with a back icon that triggers the back dispatcher and a right icon whose click is
 * forwarded to the caller.
 */
@Composable
fun ToolbarContent(onRightIconClick: () -> Unit) {
    // Read during composition, because a composition local cannot be read inside the click lambda.
    // When no owner is provided, the back click does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current
    GFToolbarViewData(
        modifier = Modifier.fillMaxWidth(),
        viewData = ToolbarViewData(
            title = localise("GF_NEAREST_BRANCH_TITLE"),
            leftIcon = ToolbarIconViewData(
                imageId = R.drawable.gf_ic_toolbar_back
            ),
            rightIcon = ToolbarIconViewData(
                imageId = R.drawable.gf_ic_union
            )
        ),
        onLeftClick = {
            onBackPressedDispatcher?.onBackPressedDispatcher?.onBackPressed()
        },
        onRightClick = onRightIconClick
    )
}
