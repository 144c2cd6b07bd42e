/*
 * Renders the address list screen as a vertical column: a toolbar, a middle area filling the
 * remaining height, and an add-new-address button below it. The middle area shows the address
 * list, an empty-state message, or nothing, depending on the view model's list state. The selected
 * address and the list state come from two view model flows collected as Compose state, so a new
 * emission on either redraws the screen. In select mode with more than one address, a second
 * button lets the user change the communication address. Every user action goes to a
 * caller-supplied callback.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListView
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateContent
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.profile.address.AddressListUIState

/**
 * Holds no state of its own. onDeleteClick defaults to null and is handed unchanged to the list
 * view.
 */
@Composable
internal fun AddressListScreen(
    modifier: Modifier = Modifier,
    viewModel: GFAddressListViewModel,
    onAddressClick: (GFAddressItemViewData) -> Unit,
    onDeleteClick: ((GFAddressItemViewData) -> Unit)? = null,
    onNewAddressButtonClick: () -> Unit,
    onChangeCommAddressButtonClick: () -> Unit
) {
    // collectAsState subscribes for as long as this composable stays in composition; reading
    // through the delegate recomposes the screen when a new value arrives.
    val selectedAddress by viewModel.selectedAddressFlow.collectAsState()
    // Only its name is used, passed to the list view as its context argument.
    val flowType = viewModel.flowType
    val listUiState by viewModel.addressListUiState.collectAsState()

    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise("GF_ADD_ADDRESS_LIST_HEADER"),
            isBackIconAvailable = true
        )

        // weight(1f) gives this column all height left over by the toolbar and buttons, which
        // keeps the buttons at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (listUiState) {
                is AddressListUIState.HasAddress -> {
                    // listUiState is a delegated property, so the is-check above does not
                    // smart-cast it and a safe cast is needed to reach addressList.
                    val addressListValue = (listUiState as? AddressListUIState.HasAddress)?.addressList
                    GFAddressListView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        GFAddressListViewData(
                            addressList = addressListValue
                        ),
                        selectedAddress = selectedAddress,
                        isPreview = false,
                        onAddressClick = onAddressClick,
                        onDeleteClick = onDeleteClick,
                        context = flowType.name
                    )
                }

                AddressListUIState.EmptyList -> {
                    EmptyStateContent(
                        imageRes = R.drawable.gf_ic_address_empty_state.toImageRes(),
                        title = "GF_ADD_ADDRESS_LIST_NOT_FOUND".localise(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Idle draws nothing here, but the toolbar and add button are still shown.
                AddressListUIState.Idle -> {

                }
            }
        }

        ComposeButton(
            text = localise("GF_ADD_ADDRESS_ADD_NEW_ADDRESS"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            onClick = onNewAddressButtonClick
        )

        // The button appears only in select mode with at least two addresses; a single address, or
        // any state other than HasAddress (counted as 0), hides it.
        if (viewModel.isSelectMode && ((listUiState as? AddressListUIState.HasAddress)?.addressList?.size ?: 0) > 1) {
            // Enabled only when the selected address differs from the current communication address
            val isSelectedDeliveryAddress = if (selectedAddress != null) {
                // The selection is compared by uuid when it has one, otherwise by id, both against
                // the same selectedAddressId. For example, a selected uuid "a" with a stored id
                // "b" enables the button, and no selection disables it.
                if (selectedAddress?.uuid != null) {
                    selectedAddress?.uuid != viewModel.selectedAddressId
                } else {
                    selectedAddress?.id != viewModel.selectedAddressId
                }
            } else {
                false
            }
            // Background and content colours are the same whether the button is enabled or
            // disabled, so the enabled state is shown only by the text colour chosen above.
            ComposeButton(
                text = localise("GF_PROFILE_ADDRESS_CONTACT_UPDATE"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing24),
                textStyle = typography.caption.withOpenSansFont().copy(
                    color = if (isSelectedDeliveryAddress) GFComposeColor.textEnabled else GFComposeColor.textDisabled
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.buttonBackground,
                    contentColor = GFComposeColor.buttonBackground,
                    disabledBackgroundColor = GFComposeColor.buttonBackground,
                    disabledContentColor = GFComposeColor.buttonBackground
                ),
                enabled = isSelectedDeliveryAddress,
                border = BorderStroke(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor
                ),
                onClick = onChangeCommAddressButtonClick,
            )
        }
    }
}
