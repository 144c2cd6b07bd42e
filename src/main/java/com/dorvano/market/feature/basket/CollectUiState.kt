/*
 * Suspending extension that passes a UI state model to the activity's own handler.
 */
package com.dorvano.market.feature.basket

suspend fun BasketActivity.CollectUiState(uiModel: BasketViewModel.UiStateModel) {
    handleUiState(uiModel)
}
