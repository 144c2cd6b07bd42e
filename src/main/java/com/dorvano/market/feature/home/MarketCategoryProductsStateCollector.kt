/*
 * Collects category-product states from the use case and ignores them: the error,
 * out-of-service-area and existing-order cases each return Unit, so collecting this flow only
 * drives it and changes nothing in the view.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.usecase.home.GetMarketCategoryProductsUseCase
import kotlinx.coroutines.flow.FlowCollector

internal object MarketCategoryProductsStateCollector : FlowCollector<GetMarketCategoryProductsUseCase.State> {
    override suspend fun emit(value: GetMarketCategoryProductsUseCase.State) {
        handleCategoryProductsState(value)
    }

    private suspend fun handleCategoryProductsState(
        state: GetMarketCategoryProductsUseCase.State
    ) = when (state) {
        GetMarketCategoryProductsUseCase.State.OnError,
        GetMarketCategoryProductsUseCase.State.OnOutOfServiceArea,
        GetMarketCategoryProductsUseCase.State.OnExistingOrder -> Unit
    }
}
