/*
 * Renders the add-address step of the missing-parts flow as a scrolling column: a map card, the
 * address details or an add button, and a Next button. The screen collects two view-model flows.
 * The save-address request sets the map position, chooses between the add button and the address
 * summary, and enables Next. The courier state, once it is a Success, supplies a tvs item that
 * becomes a label over the map pin. Every click goes to a callback from the caller, and the screen
 * keeps no state of its own beyond the scroll position.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.mapper.address.toAddressTypeKey
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressTvsItemViewData
import com.dorvano.finance.gfmapkit.component.GFCoreMap
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.MapViewConstants

// Shows the address on the map (or a default map without coordinates) followed by
// either the saved address details or an "add address" button.
@Composable
private fun AddressInformationCardView(
    modifier: Modifier = Modifier,
    lat: Double?,
    lng: Double?,
    request: GFSaveAddressRequest?,
    data: MissingPartsAddAddressTvsItemViewData?,
    onAddAddressClick: () -> Unit,
    onChangeAddressClick: () -> Unit
) {
    Column(modifier = modifier) {
        // Both coordinates must be present to place a pin; if either is null, the default overview
        // map is shown even when a request exists.
        if (lat != null && lng != null) {
            AddressMapView(
                modifier = Modifier.fillMaxWidth(),
                lng = GFLatLng(lat, lng),
                wrapper = data?.key?.asStringWithParams(data.value?.asString())
                    ?.fromCharSequence()
            )
        } else {
            DefaultAddressMapView()
        }
        // A null request and a request with a null or empty address are treated alike, so the add
        // button can appear under a pinned map when coordinates exist but the address text is
        // blank.
        if (request == null || request.address.isNullOrEmpty()) {
            ComposeButton(modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16), text = localise("GF_DOB_ADDRESS_INFO_ADD_ADDRESS_BUTTON"),
                textStyle = typography.subtitle.copy(color = GFComposeColor.colorPrimary),
                colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.colorBlue),
                border = BorderStroke(Spacing.spacing1, GFComposeColor.colorLightGray),
                onClick = onAddAddressClick
            )
        } else {
            // Reached only when the request is non-null and its address is non-empty.
            AddressInformationView(
                modifier = Modifier.padding(Spacing.spacing16),
                request = request,
                onClick = onChangeAddressClick
            )
        }
    }
}

@Composable
private fun AddressInformationView(modifier: Modifier = Modifier, request: GFSaveAddressRequest?, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.colorLightGray, RoundedCornerShape(Spacing.spacing8))
            .padding(Spacing.spacing12)
    ) {
        // The weight gives this column all leftover width, so the change-address button keeps its
        // natural size at the right edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = Spacing.spacing8)
        ) {
            // The address type is mapped to a localisation key and then localised; a null request
            // passes a null type into the mapper.
            Text(
                text = stringLocalise(request?.addressType.toAddressTypeKey()),
                modifier = Modifier.padding(bottom = Spacing.spacing4),
                style = typography.button.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.colorPrimary)
            )
            Text(
                text = request?.address.orEmpty(),
                modifier = Modifier,
                style = typography.body.withOpenSansFont().copy(color = GFComposeColor.colorPrimary)
            )
        }
        // The clip comes before the background and click handler, so both the fill and the touch
        // area follow the rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing10))
                .background(GFComposeColor.colorBlue)
                .safeClickable { onClick() }
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = stringLocalise("GF_DOB_ADDRESS_INFO_CHANGE_ADDRESS_BUTTON"),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        vertical = Spacing.spacing12, horizontal = Spacing.spacing10
                    ),
                style = typography.body.asBold().withOpenSansFont().copy(color = GFComposeColor.colorPrimary)
            )
        }
    }
}

@Composable
private fun AddressMapView(modifier: Modifier = Modifier, lng: GFLatLng, wrapper: TextWrapper? = null) {
    // The aspect ratio sets height from width: a 360dp-wide card becomes about 146dp tall (360 /
    // 2.46). The default map uses the same ratio, so switching between them keeps the card height.
    Box(modifier = modifier
            .fillMaxSize()
            .aspectRatio(ratio = 2.46f)
    ) {
        // A single home-pin marker sits at the same point the map is centred on, with the
        // coordinates converted to strings as the marker data takes them.
        GFCoreMap(
            modifier = Modifier.fillMaxSize(),
            lng = lng,
            markers = listOf(
                GFMarkerViewData(
                    lat = lng.lat.toString(),
                    long = lng.lng.toString(),
                    markerIconId = R.drawable.gf_ic_home_pin
                )
            )
        )
        // The label is drawn over the bottom centre of the map, only when a wrapper was supplied.
        wrapper?.let { txt ->
            DrawableTextView(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing8)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .background(GFComposeColor.colorWhite)
                    .align(Alignment.BottomCenter),
                text = txt,
                style = typography.body.withSemiBold().copy(color = GFComposeColor.colorPrimary),
                image = R.drawable.gf_ic_clock_purple_filled.toImageRes()
            )
        }
    }
}

@Composable
private fun DefaultAddressMapView() {
    // Used when coordinates are missing: no marker, centred on the library's default location at a
    // wide 4.85 zoom.
    GFCoreMap(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(ratio = 2.46f), lng = MapViewConstants.defaultLocation, zoom = 4.85f
    )
}

@Composable
internal fun MissingPartsAddAddressPageScreen(
    modifier: Modifier = Modifier,
    viewModel: MissingPartsAddAddressPageViewModel,
    addAddressClicked: () -> Unit,
    changeAddressClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    // collectAsState makes the screen recompose whenever either flow emits, so the card and the
    // Next button follow the latest request and courier state.
    val addressRequestFlow = viewModel.addressRequestFlow.collectAsState()
    val courierState = viewModel.courierStateFlow.collectAsState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState()
            )
    ) {
        // A 4dp full-width strip in the primary colour across the top of the page.
        Spacer(Modifier.fillMaxWidth().height(Spacing.spacing4).background(GFComposeColor.colorPrimary))
        Spacer(Modifier.height(Spacing.spacing16))
        Text(
            text = stringLocalise("GF_MISSING_INFO_ADDRESS_STEPPER_DETAIL"),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            style = typography.caption.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.colorPrimary)
        )
        Spacer(Modifier.height(Spacing.spacing16))
        // Each toSaveAddressRequest call reads the same current state value. The tvs data is used
        // only when the courier state is a Success with non-null data; loading, error or null data
        // give null, and the map then shows no label.
        AddressInformationCardView(
            modifier = Modifier.fillMaxWidth(),
            lat = addressRequestFlow.toSaveAddressRequest()?.latitude,
            lng = addressRequestFlow.toSaveAddressRequest()?.longitude,
            request = addressRequestFlow.toSaveAddressRequest(),
            data = ((courierState.toUiState() as? GFUIState.Success<*>)?.data
                as MissingPartsAddAddressAssignCourierAndTvsViewData?)?.tvsItem,
            onAddAddressClick = addAddressClicked,
            onChangeAddressClick = changeAddressClicked
        )
        Spacer(Modifier.weight(1f))
        // Next is enabled as soon as any request exists, whether or not its address text is empty.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            onClick = onContinueClicked,
            enabled = addressRequestFlow.toSaveAddressRequest() != null
        )
    }
}

/**
 * Reading value here, during composition, subscribes the caller to the state, so changes cause
 * recomposition.
 */
private fun State<GFSaveAddressRequest?>.toSaveAddressRequest(): GFSaveAddressRequest? = value

/**
 * Returns the current courier UI state for the Success check above.
 */
private fun State<GFUIState<Any?>>.toUiState(): GFUIState<Any?> = value
