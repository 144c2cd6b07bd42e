/*
 * Shows the ready-basket entry on the home tab. Without animation it goes through
 * handleReadyBasketFlow(false); otherwise it emits the button state with amount, product images
 * and a navigation action. In both cases the component is opened afterwards.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.feature.home.readybasket.HomeReadyBasketBO

internal suspend fun MarketHomeTabViewModel.showReadyBasket(readyBasket: HomeReadyBasketBO) {
    if (!readyBasket.readShowAnimation()) {
        handleReadyBasketFlow(false)
    } else {
        viewStateFlow.emit(
            MarketHomeTabViewState.ShowReadyBasketButton(
                readyBasketAmount = readyBasket.readDescription(),
                productUrls = readyBasket.readProductList(),
                action = { navigateToReadyBasket("component") }
            )
        )
        hasAnimated = false
    }
    openReadyBasketComponent(readyBasket)
}
