/*
 * For each placeholder product list, emits a loading view state carrying those products, then
 * starts the real category detail load.
 */
package com.dorvano.market.feature.category

import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.coroutines.flow.FlowCollector

class MarketCategoryProductsCollector(
    private val model: CategoryViewModel
) : FlowCollector<List<MarketProductBO>> {
    override suspend fun emit(value: List<MarketProductBO>) {
        onProductsLoaded(value)
    }

    private suspend fun onProductsLoaded(dummyProducts: List<MarketProductBO>) {
        // Emitted before the load so the placeholders appear first. The progress indicator follows
        // isStandardCategory, and the empty list starts blank.
        model.mutableViewState.emit(
            CategoryViewState.Loading(
                dummyProducts = dummyProducts,
                showProgress = model.isStandardCategory(),
                showEmpty = emptyList(),
                freshPickerEnabled = model.isFreshPickerEnabled()
            )
        )
        // Runs once per emitted list, so every emission starts another detail load.
        model.loadCategoryDetail()
    }
}
