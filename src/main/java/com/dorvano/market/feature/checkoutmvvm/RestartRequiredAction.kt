/*
 * Sends the RestartRequired effect through the view model's effect channel; send may suspend until
 * the channel accepts it.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

/**
 * Sends the restart-required effect.
 */
internal class RestartRequiredAction(
    private val viewModel: MarketCheckoutViewModel
) {
    suspend fun execute() {
        viewModel.uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
    }
}
