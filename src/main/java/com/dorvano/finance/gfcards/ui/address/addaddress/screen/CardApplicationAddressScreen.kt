/*
 * Renders the delivery-address step of a card application as one full-screen Compose column. From
 * top to bottom it shows a toolbar, an optional progress bar and subtitle, then either an
 * expandable address picker or an info panel, and finally a continue button pinned to the bottom.
 * The only state held here is whether the address list is expanded, and it collapses once any
 * address is selected. Loading, button enablement, texts and data all come from parameters, so the
 * caller owns that state and must recompose with new values.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.ui.components.addressView.addressView
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.CCALinearProgressView
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The title and button text default to localised keys. Passing null for buttonText removes both
 * the button and the flexible spacer above it.
 */
@Composable
fun AddressScreen(
    title: TextWrapper? = localise("GF_CARD_CS_CARD_ACCOUNT_APPLICATION"),
    isLoading: Boolean = false,
    subtitle: TextWrapper?,
    addressTitle: TextWrapper?,
    addressItemData: DobProductInitAddressItemViewData?,
    infoModel: GenericInfoModelViewData?,
    buttonEnabled: Boolean = false,
    buttonText: TextWrapper? = localise("GF_GENERAL_BUTTON_CONTINUE"),
    addressViewData: DobProductInitAddressViewData?,
    onAddressClick: ((DobProductInitAddressViewData) -> Unit)? = null,
    onButtonClick: () -> Unit,
    onInfoActionClick: ((GenericInfoModelViewData) -> Unit)? = null
) {
    // Address list starts expanded and collapses once an address is picked
    var addressSelected by remember { mutableStateOf(true) }

    // Forwards the choice to the caller first, then collapses the list. The flag is remembered, so
    // it stays collapsed across recompositions until the screen leaves composition, and nothing
    // here sets it back to expanded.
    fun onAddressSelected(data: DobProductInitAddressViewData) {
        onAddressClick?.invoke(data)
        addressSelected = false
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            title = title,
            color = ToolbarColor.WHITE,
            showBackButton = true
        )
        // Added to the column only while isLoading is true, so the content below moves down when
        // the bar appears. The fraction passed is fixed rather than driven by actual progress.
        if (isLoading) CCALinearProgressView(0.75f)

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        subtitle?.let {
            Text(
                text = it.asString(),
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                style = typography.body1.withSemiBold().copy(color = GFComposeColor.subtitleText)
            )
        }

        // The picker is shown only when the item list is non-null and non-empty. For example, a
        // null addressItemData and an emptyList() both make isNullOrEmpty() true, so both fall
        // through to the info panel.
        if (addressItemData?.items.isNullOrEmpty().not()) {
            addressView(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                cardTitleText = addressTitle,
                addressInfoText = localise("GF_CARD_LS_CARD_DELIVERY_ADDRESS").asString(),
                dobProductInitAddressItemViewData = addressItemData,
                expandableStandardCardView = addressSelected,
                addressViewData = addressViewData
            ) { selectedAddress ->
                onAddressSelected(selectedAddress)
            }
        } else {
            // When infoModel is also null, nothing is drawn between the subtitle and the button.
            infoModel?.let {
                GenericInfoView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(vertical = Spacing.spacing24),
                    model = it,
                    showIcon = false,
                    onActionClick = onInfoActionClick
                )
            }
        }
        buttonText?.let {
            // Inside the Column, weight(1f) takes all the remaining height, which pushes the
            // button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // Enablement depends only on buttonEnabled. Selecting an address does not enable the
            // button here, so the caller has to update that flag through onAddressClick.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing23),
                text = buttonText,
                enabled = buttonEnabled,
                onClick = onButtonClick
            )
        }
    }
}
