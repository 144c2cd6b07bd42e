/*
 * Runs the redirect-to-basket use case, then tells the screen to return to the basket.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

internal suspend fun MarketCheckoutViewModel.returnToBasket() {
    redirectToBasketEventUseCase.getExecutable(Unit)
    uiEffectChannel.send(CheckoutUiEffect.ErrorActionReturnToBasket)
}
