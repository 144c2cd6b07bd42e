/*
 * Collects synced product lists and writes each non-null one to the manager's basketProducts and
 * to MarketBasketStorage.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.coroutines.flow.FlowCollector

private class SyncWithServerCollector(
    private val marketBasketManager: MarketBasketManager
) : FlowCollector<List<MarketProductBO>?> {
    override suspend fun emit(value: List<MarketProductBO>?) {
        // A null list leaves both copies untouched.
        if (value != null) {
            marketBasketManager.basketProducts = value
            MarketBasketStorage.replaceProducts(value)
        }
    }
}
