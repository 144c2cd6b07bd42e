package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

/**
 * Helper: send [CheckoutUiEffect.RestartRequired] when the prompt is clicked.
 */
internal suspend fun sendPromptClickRestart(model: MarketCheckoutViewModel) {
    // Sends the same effect as sendRestartRequired; suspends while the channel is full.
    model.uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
}
