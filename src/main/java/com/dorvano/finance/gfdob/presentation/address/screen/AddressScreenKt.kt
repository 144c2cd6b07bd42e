/*
 * Builds the Compose address step of the flow from the AddressScreenViewData held in the view
 * model's screen state. The screen is a scrolling column with a card and a continue button at the
 * bottom. The card shows a map, an optional estimated-time badge, and either an add or choose
 * button or the current address with a change button. Each decision about what to show is
 * recomputed from that one data value on every recomposition, and only the map location and marker
 * flag are remembered. User actions are passed on through the callback lambdas, so navigation and
 * data changes happen outside these composables.
 */
package com.dorvano.finance.gfdob.presentation.address.screen

import android.location.Location
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdob.domain.model.AddressScreenViewData
import com.dorvano.finance.gfdob.domain.model.DeliveryType
import com.dorvano.finance.gfdob.presentation.address.AddressPageViewModel
import com.dorvano.finance.gfdob.presentation.address.components.DobAddressCourierInfo
import com.dorvano.finance.gfdob.presentation.address.components.IncompleteAddressUpdate
import com.dorvano.finance.gfmapkit.component.GFMap

/**
 * Subscribes to screenState through collectAsState, so each new view data value recomposes this
 * function. Every unwrapViewData() call below then reads the same current value within one
 * composition.
 */
@Composable
fun AddressScreen(
    modifier: Modifier = Modifier,
    viewModel: AddressPageViewModel,
    addressButtonClicked: () -> Unit,
    changeAddressClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    updateAddressClicked: () -> Unit
) {
    val containerState = viewModel.screenState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = Spacing.spacing16)
    ) {
        // The card keys its remembered map location and marker flag on both data and
        // selectedAddress, so a change to either one recomputes them.
        AddressInformationCardView(
            data = containerState.unwrapViewData(),
            selectedAddress = containerState.unwrapViewData().selectedAddress,
            onAddressClick = addressButtonClicked,
            onChangeAddressClick = changeAddressClicked,
            onUpdateAddressClick = updateAddressClicked
        )
        // The courier info card needs a product type other than NONE, the courier option compared
        // here, and isUpdateNeeded set to false. For example, isUpdateNeeded = true hides the card
        // even when the other conditions hold.
        val courierInfoCardVisible =
            containerState.unwrapViewData().deliveryProductType != AddressDeliveryProductType.NONE
                    && containerState.unwrapViewData().dobCourierOption == DeliveryType.GETIR_HEMEN
                    && containerState.unwrapViewData().deliveryProductType != AddressDeliveryProductType.NONE
                    && !containerState.unwrapViewData().isUpdateNeeded

        // A null deliveryProductType skips the block entirely, and the let hands
        // DobAddressCourierInfo a non-null type.
        containerState.unwrapViewData().deliveryProductType?.let { deliveryProductType ->
            if (courierInfoCardVisible) {
                DobAddressCourierInfo(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16),
                    deliveryType = deliveryProductType
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // Continue is enabled only when fullTextAddress is non-empty and no update is pending. For
        // example, an address text with isUpdateNeeded = true still leaves the button disabled.
        val addressNotEmpty = containerState.unwrapViewData().fullTextAddress.isNotEmpty()
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = addressNotEmpty && !containerState.unwrapViewData().isUpdateNeeded,
            onClick = onContinueClicked,
        )
    }
}

/**
 * Derives three flags from the data and uses them to choose the map marker, whether the
 * estimated-time badge appears, and which lower section is drawn.
 */
@Composable
fun AddressInformationCardView(
    data: AddressScreenViewData,
    selectedAddress: GFAddressItemViewData?,
    onAddressClick: () -> Unit,
    onChangeAddressClick: () -> Unit,
    onUpdateAddressClick: () -> Unit,
) {
    val isNoCourier = data.dobCourierOption == DeliveryType.NONE
    val isAgt = data.addressDeliveryType == AddressDeliveryType.GETIR_INSTANT_DELIVERY
    val isDobAddress = data.deliveryProductType != AddressDeliveryProductType.NONE
    // Prefers the selected address, then the screen data's coordinates, then a fixed default location.
    val location = remember(data, selectedAddress) {
        val selectedLatitude = selectedAddress?.latitude
        val selectedLongitude = selectedAddress?.longitude
        val selectedLocation = if (selectedLatitude != null && selectedLongitude != null) {
            Location("selected_location_provider").apply {
                latitude = selectedLatitude.toDouble()
                longitude = selectedLongitude.toDouble()
            }
        } else {
            null
        }
        selectedLocation ?: run {
            val defaultLatitude = data.latitude
            val defaultLongitude = data.longitude
            val defaultLocation = if (defaultLatitude != null && defaultLongitude != null) {
                Location("default_location_provider").apply {
                    latitude = defaultLatitude.toDouble()
                    longitude = defaultLongitude.toDouble()
                }
            } else {
                null
            }
            // When neither source has both coordinates, a fixed pair of coordinates is used, so
            // the map always receives a location.
            defaultLocation ?: Location("default_location_provider").apply {
                latitude = 39.194193
                longitude = 35.377367
            }
        }
    }
    // The marker shows when the selected address has both coordinates, or when the address has a
    // product type and the delivery type tested in isAgt. In the second case the map may still be
    // centred on the fallback location.
    val showMarker = remember(data, selectedAddress) {
        (selectedAddress?.latitude != null && selectedAddress?.longitude != null)
                || (isDobAddress && isAgt)
    }
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            AddressMapView(location = location, showMarker = showMarker)

            // The badge needs a product-type address plus either isAgt or a courier option other
            // than NONE. For example, a NONE courier with a different delivery type hides the
            // badge.
            if (isDobAddress && (isAgt || !isNoCourier)) {
                EstimatedTimeView(
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                    data = data
                )
            }
        }
        // An addressCount of 0 selects the add-address label, and any other count selects the
        // choose-address label.
        val addAddressButtonText: String = when (data.addressCount) {
            0 -> "GF_DOB_ADDRESS_INFO_ADD_ADDRESS_BUTTON"
            else -> "GF_DOB_ADDRESS_INFO_CHOOSE_ADDRESS_BUTTON"
        }
        // An empty fullTextAddress means no address text exists yet. In that case the add or
        // choose button and the optional info item are shown instead of the address row.
        if (data.fullTextAddress.isEmpty()) {
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise(addAddressButtonText),
                textStyle = typography.button.copy(
                    color = GFComposeColor.textPrimary
                ),
                colors = ButtonDefaults
                    .buttonColors(backgroundColor = GFComposeColor.primary),
                border = BorderStroke(Spacing.spacing2, GFComposeColor.white),
                onClick = onAddressClick
            )
            // infoTextKey is passed to stringLocalise as a key, and when it is null no info item
            // is drawn.
            data.infoTextKey?.let {
                GFInfoItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .clip(shapes.large)
                        .background(GFComposeColor.white)
                        .padding(Spacing.spacing16),
                    data = GFInfoItemViewData(
                        text = stringLocalise(it),
                        textStyle = typography.body2.withSemiBold(),
                        textColor = GFComposeColor.textPrimary
                    )
                )
            }
        } else {
            // The title prefers the selected address's own title and otherwise localises its
            // titleKey. The body prefers formattedAddress and falls back to fullTextAddress.
            AddressInformationView(
                modifier = Modifier.padding(Spacing.spacing16),
                title = selectedAddress?.title
                    ?: stringLocalise(selectedAddress?.titleKey ?: ""),
                address = data.formattedAddress ?: data.fullTextAddress,
                onChangeClick = onChangeAddressClick
            )
        }

        // This check is separate from the branch above, so the incomplete-address prompt can
        // appear below either the add button or the address row.
        if (data.isUpdateNeeded) {
            IncompleteAddressUpdate(
                modifier = Modifier.padding(Spacing.spacing16),
                updateAddressClicked = onUpdateAddressClick,
            )
        }
    }
}

/**
 * Title and address sit in a weighted column, so the change button keeps its own width at the end
 * of the row while the text takes the remaining space.
 */
@Composable
fun AddressInformationView(
    modifier: Modifier = Modifier,
    title: String,
    address: String,
    onChangeClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.white,RoundedCornerShape(Spacing.spacing8))
            .padding(Spacing.spacing12)
    ) {
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .align(Alignment.CenterVertically)
                .padding(end = Spacing.spacing8)
        ) {
            Text(
                text = title,
                style = typography.body1.withSemiBold()
                    .copy(color = GFComposeColor.textPrimary),
            )

            Text(
                text = address,
                style = typography.body2
                    .copy(color = GFComposeColor.textPrimary),
            )
        }

        ComposeButton(
            text = localise("GF_DOB_ADDRESS_INFO_CHANGE_ADDRESS_BUTTON"),
            textStyle = typography.body2.asBold().copy(color = GFComposeColor.textPrimary),
            colors = ButtonDefaults
                .buttonColors(backgroundColor = GFComposeColor.primary),
            shape = RoundedCornerShape(Spacing.spacing24),
            onClick = onChangeClick
        )
    }
}

/**
 * Wraps GFMap at full width with a 375:152 aspect ratio and passes the location and marker flag
 * straight through.
 */
@Composable
fun AddressMapView(modifier: Modifier = Modifier, location: Location, showMarker: Boolean) {
    GFMap(
        modifier = modifier
            .fillMaxWidth()
            .size(Spacing.spacingMinus20)
            .aspectRatio(375f / 152f),
        location = location,
        showMarker = showMarker
    )
}

/**
 * Chooses a duration text and a title key as a pair. It then formats the title with the duration
 * and draws it as HTML-annotated text beside a clock icon.
 */
@Composable
fun EstimatedTimeView(modifier: Modifier = Modifier, data: AddressScreenViewData) {
    // The day-based branch is taken when either the address delivery type or the courier option
    // matches the value compared here. Otherwise the minutes branch is used.
    val (durationText, titleKey) = if (
        data.addressDeliveryType == AddressDeliveryType.KURYE_NET_DELIVERY
        || data.dobCourierOption == DeliveryType.KURYE_NET
    ) {
        // durationInDays is itself used as a localisation key. When it is null, stringLocalise
        // receives the fixed day-label key instead.
        stringLocalise(data.durationInDays ?: "GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL_DAY_LABEL") to
                "GF_DOB_ADDRESS_INFO_AGT_ESTIMATED_TIME_ARRIVAL"
    } else {
        // The minutes value is inserted through toString(). For example, 15 becomes the parameter
        // "15" of the minutes label.
        Pair(
            stringLocaliseWithParameters(
                "GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL_MINUTES_LABEL",
                data.durationInMinutes.toString()
            ),
            "GF_DOB_ADDRESS_INFO_GETIR_ESTIMATED_TIME_ARRIVAL"
        )
    }
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(
                color = GFComposeColor.lightBackground
            )
            .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier.padding(end = Spacing.spacing8),
            wrapper = R.drawable.gf_ic_clock_purple.toImageRes()
        )

        // The chosen title template receives the already-localised durationText as its parameter,
        // so the displayed line comes from two localisation steps.
        Text(
            text = stringLocaliseWithParameters(titleKey, durationText).fromHtmlToAnnotatedString(),
            style = typography.body2.withSemiBold()
                .copy(color = GFComposeColor.textPrimary),
        )
    }
}

/**
 * Returns the current value of the collected state. AddressScreen calls it repeatedly and reads
 * the same value each time within one composition.
 */
fun State<AddressScreenViewData>.unwrapViewData(): AddressScreenViewData = this.value
