/*
 * Chooses between loading the category detail directly and first collecting placeholder products,
 * depending on the constructor flag.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.domain.usecase.product.GetDummyProductsForShimmerUseCase

class MarketCategoryProductsLoader(
    private val model: CategoryViewModel,
    private val isDecathlonHome: Boolean
) {
    suspend fun load() {
        // When the flag is false, no placeholders are requested, and the return skips the
        // collection below.
        if (isDecathlonHome.not()) {
            model.loadCategoryDetail()
            return
        }
        // Shows placeholder products before the real category detail is loaded
        model.dummyProductsUseCase.execute(GetDummyProductsForShimmerUseCase.Param(12))
            .collect(MarketCategoryProductsCollector(model))
    }
}
