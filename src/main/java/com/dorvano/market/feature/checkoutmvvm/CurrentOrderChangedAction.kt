package com.dorvano.market.feature.checkoutmvvm

/**
 * Runs the view model's handling when the current order changes.
 */
internal class CurrentOrderChangedAction(
    private val viewModel: MarketCheckoutViewModel
) {
    /**
     * Takes no arguments; all order data comes from the view model.
     */
    fun execute() {
        viewModel.currentOrderChanged()
    }
}
