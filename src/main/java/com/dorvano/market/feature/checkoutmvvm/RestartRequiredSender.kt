/*
 * Sends a RestartRequired effect on the view model's effect channel, suspending until the send
 * completes.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

/**
 * Helper: emit [CheckoutUiEffect.RestartRequired].
 */
internal suspend fun sendRestartRequired(model: MarketCheckoutViewModel) {
    model.uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
}
