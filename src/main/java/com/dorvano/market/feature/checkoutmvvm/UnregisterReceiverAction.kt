/*
 * Asks the screen, through the effect channel, to unregister its receiver.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

internal suspend fun MarketCheckoutViewModel.unregisterReceiver() {
    uiEffectChannel.send(CheckoutUiEffect.UnRegisterReceiver)
}
