/*
 * Fetches recommended items for extraModel.productId and completes placeholder with the list,
 * which may be null, so any awaiting caller resumes.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.coroutines.CompletableDeferred

internal suspend fun ProductDetailViewModel.loadRecommendedTabItems(
    placeholder: CompletableDeferred<List<MarketProductBO>?>
) {
    getRecommendedItems(
        extraModel.productId
    ) { items ->
        placeholder.complete(items)
    }
}
