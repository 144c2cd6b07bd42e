/*
 * Builds the address entry screen for a card application as one full-height column: a toolbar, a
 * scrolling block of address inputs, and a save button pinned below them. The view model is the
 * shared state. It decides the toolbar title and whether a back button shows, and it is passed
 * whole as the model for the inputs. The save button's click goes to its sendSaveRequest. The
 * my-location callback first sends an analytics event and then calls the handler the caller
 * supplied.
 */
package com.dorvano.finance.gfcards.ui.address.info.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.address.info.CardApplicationAddressInfoViewModel
import com.dorvano.finance.gfcommon.address.ui.info.component.GenericAddressInfoInputsContent
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CardApplicationAddressInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: CardApplicationAddressInfoViewModel,
    onMyLocationClicked: () -> Unit
) {
    // imePadding on the outer column shrinks the layout while the soft keyboard is open, so the
    // save button stays visible above the keyboard.
    Column(
        modifier = modifier.fillMaxSize().imePadding()
    ) {
        GFDefaultToolbar(
            // An existing address switches the title to update mode
            title = if (viewModel.addressId.isNullOrEmpty()) "GF_ADDRESS_ADD_TITLE".localise() else "GF_DOB_ADDRESS_UPDATE".localise(),
            showBackButton = viewModel.showBackButton
        )
        // weight(1f) gives the inputs the space left after the toolbar and button, so only this
        // block scrolls and the button stays at the bottom.
        GenericAddressInfoInputsContent(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(Spacing.spacing_16)
                .weight(1f),
            model = viewModel,
            onMyLocationClicked = remember(onMyLocationClicked) { fun() { trackMyLocationClicked(); onMyLocationClicked() } },
        )
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing_16),
            text = localise("GF_GENERAL_BUTTON_SAVE"),
            onClick = { onSaveClick(viewModel) }
        )
    }
}

/**
 * Only forwards to the view model, so any validation or error handling for the save happens there.
 */
private fun onSaveClick(viewModel: CardApplicationAddressInfoViewModel) {
    viewModel.sendSaveRequest()
}

private fun trackMyLocationClicked() {
    CardAnalyticsTrackEvents.addressCurrentLocationClicked().send()
}
