/*
 * Shows an address entry form in a scrolling area, with a save button pinned below it. The form
 * gets the view model directly. A tap on my-location first sends an analytics event and then calls
 * the caller's callback. A tap on save asks the view model to send its continue request.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcommon.address.ui.info.component.GenericAddressInfoInputsContent
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.addressv3.info.DobAddressInfoViewModel

@Composable
fun DobAddressInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: DobAddressInfoViewModel,
    onMyLocationClicked: () -> Unit
) {
    // The inputs take weight 1f, so they fill the space the button leaves. Only the inputs scroll,
    // and the button stays at the bottom.
    Column(modifier = modifier.fillMaxSize()) {
        GenericAddressInfoInputsContent(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(Spacing.spacing16)
                .weight(1f),
            viewModel = viewModel,
            onMyLocationClick = { handleMyLocationClick(onMyLocationClicked) }
        )
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_SAVE"),
            onClick = { onSaveClick(viewModel) }
        )
    }
}

/**
 * The event is sent before the callback, so it is recorded before control passes to the caller.
 */
private fun handleMyLocationClick(onMyLocationClicked: () -> Unit) {
    sendAnalyticsEvent()
    onMyLocationClicked()
}

private fun sendAnalyticsEvent() {
    DOBAnalyticsTrackEvents.addressCurrentLocationClicked().send()
}

/**
 * The screen reads no field values itself. It only starts the view model's continue request.
 */
private fun onSaveClick(viewModel: DobAddressInfoViewModel) {
    viewModel.sendContinueRequest()
}
