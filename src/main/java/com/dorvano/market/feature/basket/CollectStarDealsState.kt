/*
 * Suspending extension that passes a star deals model to the activity's own handler.
 */
package com.dorvano.market.feature.basket

suspend fun BasketActivity.CollectStarDealsState(starDealsModels: BasketViewModel.StarDealsSharedModel) {
    handleStarDealsState(starDealsModels)
}
