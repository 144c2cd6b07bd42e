/*
 * Builds an address-picking screen with a search dropdown, a map with a fixed pin drawn over its
 * centre, an optional block showing a chosen address, and a continue button. Search text and
 * picked items go straight out through callbacks. Search results, dropdown state, the camera
 * target and the loading flag are read from the view model's flows. Each camera move the map
 * reports updates two local states, the latest camera position and whether the camera is moving.
 * These drive the button, which is enabled only while the map is still and, when tapped, hands out
 * that latest position.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap

import android.location.Address
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.large
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withLineHeight
import com.dorvano.finance.gfcomponents.base.localisedString
import com.dorvano.finance.gfcomponents.components.buttons.DrawableText
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.dropdownsearchview.DropdownSearchView
import com.dorvano.finance.gfcomponents.components.dropdownsearchview.DropdownSearchViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.blankString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.toImageData
import com.dorvano.finance.gfcore.wrapper.toLocalise
import com.dorvano.finance.gfmapkit.component.GFCoreMapWrapper
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.utils.MapViewConstants
import java.util.Locale

@Composable
fun GFAddAddressWithComposeMapScreen(
    modifier: Modifier = Modifier,
    viewModel: GFAddAddressWithMapViewModel,
    latLng: GFLatLng? = null,
    onTextChangedAction: (String) -> Unit,
    onButtonClicked: (GFLatLng) -> Unit,
    address: Address? = null,
    onSearchItemClicked: (DropdownSearchViewData) -> Unit
) {
    // collectAsState subscribes to each view model flow and recomposes the screen on every new
    // value; the .value reads below tie each child to those updates.
    val selectedLatLng = viewModel.selectedLatLng.collectAsState()
    val isLoading = viewModel.loading.collectAsState()
    // The dropdown's expanded flag is taken from the view model's progress flow.
    val isDropdownExpanded = viewModel.progress.collectAsState()
    val searchListData = viewModel.searchList.collectAsState()
    // remember keeps these states across recompositions; markerLatLngState starts at
    // MapViewConstants.defaultLocation, so a tap on continue before any camera callback sends that
    // default position.
    val markerLatLngState = remember { mutableStateOf(MapViewConstants.defaultLocation) }
    val isMapMoving = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
    ) {
        GFDefaultToolbar(
            title = "GF_DOB_ADD_ADDRESS_SCREEN_HEADER".toLocalise(),
            showBackButton = true
        )
        DropdownSearchView(
            modifier = Modifier
                .background(GFComposeColor.background)
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing12),
            viewData = searchListData.value,
            isDropdownExpanded = isDropdownExpanded.value,
            onTextChangedAction = onTextChangedAction,
            onSearchItemClicked = onSearchItemClicked
        )
        // weight(1f) gives the map all height left after the toolbar, search, address block and
        // button, so the map shrinks when the address block appears.
        Box(modifier = Modifier.weight(1f)) {
            // The lambda's own latLng parameter shadows the screen's latLng argument; the argument
            // goes to markerLatLng, while the lambda's value is the camera position passed on.
            GFCoreMapWrapper(
                modifier = Modifier.fillMaxSize(),
                selectedLatLng = selectedLatLng.value,
                markerLatLng = latLng,
                isLoading = isLoading.value,
                onCameraMoveListener = { latLng, isMoving, isStarted ->
                    onMapPositionChanged(
                        viewModel,
                        markerLatLngState,
                        isMapMoving,
                        latLng,
                        isMoving,
                        isStarted
                    )
                }
            )
            DrawableText(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(Spacing.spacing12)
                    .clip(RoundedCornerShape(Spacing.spacing10))
                    .background(GFComposeColor.background)
                    .border(Spacing.spacing1, GFComposeColor.border),
                text = "GF_DOB_ADD_ADDRESS_MAP_UPPER_INFO".toLocalise(),
                imageData = R.drawable.gf_ic_information.toImageData(),
                padding = PaddingValues(Spacing.spacing8)
            )
            // The pin is a plain image, not a map marker, so it stays at the box centre while the
            // map moves beneath it, shifted upward by Spacing.spacingMinus20.
            GFImageView(
                modifier = Modifier
                    .size(Spacing.spacing50, Spacing.spacing58)
                    .align(Alignment.Center)
                    .offset(y = Spacing.spacingMinus20),
                imageData = R.drawable.gf_ic_pin_marker.toImageData()
            )
        }
        // address is a parameter, so this block appears only when the caller passes a non-null
        // Address.
        if (address != null) {
            Text(
                text = localisedString("GF_ADD_ADDRESS_SELECTED_ADDRESS"),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .wrapContentHeight()
                    .padding(Spacing.spacing16),
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center,
                style = gfTypography.body.semiBold().large().withLineHeight()
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
            )
            Text(
                text = address.formatAddress(),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Spacing.spacing16),
                textAlign = TextAlign.Center,
                style = gfTypography.body.regular().withLineHeight()
            )
        }
        // The result sent is markerLatLngState, the last camera position reported, not the latLng
        // parameter.
        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.spacing16),
            text = "GF_GENERAL_BUTTON_CONTINUE".toLocalise(),
            isEnabled = !isMapMoving.value,
            onClick = {
                onButtonClicked(
                    markerLatLngState.value
                )
            })
    }
}

// Single line: street parts, sub-locality, then the upper-cased region parts.
fun Address.formatAddress(): String {
    // Each list drops null, empty and String.blankString entries before joining, so missing fields
    // leave no stray separators; thoroughfare "Hill Rd" with subThoroughfare "12" gives "Hill Rd
    // 12".
    val addressPart1 = listOf(thoroughfare, subThoroughfare)
        .filter { !it.isNullOrEmpty() && it != String.blankString }
        .joinToString(String.space)
    // Uppercasing follows the device's default locale rules; subAdminArea "West" with adminArea
    // "Region" gives "WEST REGION".
    val addressPart2 = listOf(subAdminArea, adminArea)
        .filter { !it.isNullOrEmpty() && it != String.blankString }
        .joinToString(String.space)
        .uppercase(Locale.getDefault())
    // The same filter applies to the joined parts, so an empty part or null subLocality adds no ",
    // "; with subLocality "Oakdale" the examples above give "Hill Rd 12, Oakdale, WEST REGION".
    val addressPart3 = listOf(
        addressPart1,
        subLocality,
        addressPart2
    ).filter { !it.isNullOrEmpty() && it != String.blankString }
        .joinToString(", ")
    // When every field is missing, all parts are filtered out and the result is an empty string.
    return "$addressPart3"
}

// While the map is moving the continue button is disabled and the picked address is cleared.
private fun onMapPositionChanged(
    viewModel: GFAddAddressWithMapViewModel,
    markerLatLngState: MutableState<GFLatLng>,
    isMapMoving: MutableState<Boolean>,
    latLng: GFLatLng,
    isMoving: Boolean,
    isStarted: Boolean
) {
    // Position and moving flag are written on every callback, including the one where movement
    // stops, so the button sends the final resting position.
    markerLatLngState.setSelectedLatLng(latLng)
    isMapMoving.setMapMoving(isMoving)
    // Only callbacks with isMoving true clear the view model's address; a stop callback leaves it
    // unchanged.
    if (isMoving) {
        viewModel.setAddress(null)
    }
}

/**
 * These helpers only assign value; writing a MutableState triggers recomposition of its readers,
 * such as the button's enabled flag.
 */
private fun MutableState<Boolean>.setMapMoving(isStarted: Boolean) {
    this.value = isStarted
}

private fun MutableState<GFLatLng>.setSelectedLatLng(latLng: GFLatLng) {
    this.value = latLng
}
