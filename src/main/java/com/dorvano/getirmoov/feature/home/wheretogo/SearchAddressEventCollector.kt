/*
 * Reacts to address search events by showing failure dialogs and applying map-selection texts to
 * the bottom panel. Search results and Idle are ignored here.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovSearchAddressEvent
import com.dorvano.moov.core.domain.model.mapToDialogError
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAddressEventCollector(
    private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovSearchAddressEvent> {
    override suspend fun emit(value: MoovSearchAddressEvent) {
        handleSearchAddressEvent(value)
    }

    private suspend fun handleSearchAddressEvent(event: MoovSearchAddressEvent) {
        when (event) {
            is MoovSearchAddressEvent.AddressSearchResults -> Unit

            is MoovSearchAddressEvent.FailureWithMoovAlertUIModel -> {
                // A failure both shows the alert and disables confirm, so confirm stays disabled
                // until another handler, such as the address DataLoaded branch, enables it again.
                fragment.alertDialogHelper.show(
                    mapToDialogError(
                        event.alertUIModel,
                        {},
                        {},
                    )
                )
                fragment.disableConfirmButton()
            }

            MoovSearchAddressEvent.Idle -> Unit

            is MoovSearchAddressEvent.AddressSearchMapUIConfig -> {
                // The config event changes text only; the panel's visibility and enabled state are
                // left as they are.
                fragment.binding.selectionBottom.apply {
                    selectAddressButton.text = event.uiState.addressSelectMapButtonText
                    selectAddressTitle.setText(event.uiState.addressSelectMapDescription)
                }
            }
        }
    }
}
