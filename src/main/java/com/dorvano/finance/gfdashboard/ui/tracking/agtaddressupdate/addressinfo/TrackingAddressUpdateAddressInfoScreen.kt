/*
 * Renders the tracking address-update step, made of a toolbar, an address-type selector and the
 * shared address input form. The selected type is kept in local Compose state that starts at HOME
 * and is read when the form submits. On submit the caller's onSuccess runs first, and then the
 * view model receives the selected type along with each entered field. Both the toolbar back
 * action and the system back button go to onBackClick.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo.AddressInfoInputs
import com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo.addressTypeView

@Composable
fun TrackingAddressUpdateAddressInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: TrackingAddressUpdateAddressInfoViewModel,
    showCloseButton: Boolean,
    onBackClick: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null
) {
    // Held with remember, so the selection persists across recompositions while this composable
    // stays in the composition; the selector's callback writes each new choice back here.
    var currentAddressType by remember { mutableStateOf(GFAddressType.HOME) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showCloseButton picks exactly one of the two controls: the menu item when true, the back
        // arrow when false.
        GFDefaultToolbar(
            title = localise("GF_TRACKING_OTP_HEADER"),
            showMenuItem = showCloseButton,
            showBackNavigation = !showCloseButton,
            onBackClick = onBackClick
        )

        addressTypeView(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .padding(horizontal = Spacing.spacing16),
            currentAddressType,
            { currentAddressType = it },
            showLabel = false
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // The address type reaches the view model as the string form of the selected type's id,
        // not as the enum itself, and it is sent after onSuccess has already been called.
        AddressInfoInputs(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing16),
            onAddressInfoSubmit = { addressInfo ->
                onSuccess?.invoke()
                viewModel.submitAddressUpdate(
                    addressEnumType = currentAddressType.id.toString(),
                    addressLine1 = addressInfo.addressLine1,
                    addressLine = addressInfo.addressLine,
                    addressDirection = addressInfo.addressDirection,
                    city = addressInfo.city,
                    country = addressInfo.country,
                    flatNumber = addressInfo.flatNumber,
                    floor = addressInfo.floor
                )
            }
        )
    }

    // BackHandler is enabled by default, so the system back press is consumed even when
    // onBackClick is null, and in that case nothing happens.
    BackHandler {
        onBackClick?.invoke()
    }
}
