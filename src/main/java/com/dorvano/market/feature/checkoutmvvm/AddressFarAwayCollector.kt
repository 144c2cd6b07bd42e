/*
 * Turns address tooltip events into a tooltip on the checkout screen state. Only a
 * CalculateSuccess state gets the tooltip; any other state is left unchanged, so an event that
 * arrives outside a successful calculation shows nothing.
 */
package com.dorvano.market.feature.checkoutmvvm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.market.feature.checkoutmvvm.event.AddressTooltipState
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects address tooltip state and shows the address tooltip on a calculated checkout.
 */
internal class AddressFarAwayCollector(
    private val viewModel: MarketCheckoutViewModel
) : FlowCollector<AddressTooltipState> {

    override suspend fun emit(value: AddressTooltipState) {
        when (value) {
            is AddressTooltipState.ShowAddressTooltip -> {
                viewModel.uiState.update { current ->
                    if (current is CheckoutUIState.CalculateSuccess) {
                        // This call sits inside the update lambda, so the view model's tooltip
                        // handling runs only on the branch that also sets the tooltip style.
                        viewModel.showAddressTooltip()
                        current.copy(
                            toolTipStyle = TooltipStyle(
                                text = value.readMessage(),
                                padding = PaddingValues(start = 50.dp, end = 50.dp)
                            )
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }
}
