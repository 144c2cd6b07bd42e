/*
 * Runs the main page redirection use case, then tells the screen to go to the main screen.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect

internal suspend fun MarketCheckoutViewModel.routeToMainScreen() {
    sendRedirectionMainPageEventUseCase.getExecutable(Unit)
    uiEffectChannel.send(CheckoutUiEffect.RouteToMainScreen)
}
