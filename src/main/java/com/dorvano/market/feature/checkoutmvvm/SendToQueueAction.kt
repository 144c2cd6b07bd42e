/*
 * Runs the send-to-queue use case with its single parameter set to true.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.usecase.SendToQueueEventUseCase

internal suspend fun MarketCheckoutViewModel.sendToQueue() {
    sendToQueueEventUseCase.getExecutable(SendToQueueEventUseCase.Params(true))
}
