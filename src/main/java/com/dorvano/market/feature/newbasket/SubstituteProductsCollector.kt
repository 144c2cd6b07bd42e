/*
 * Collects maps of substitute data keyed by product and writes each one into the basket UI state,
 * so the latest map replaces the previous one.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.feature.newbasket.event.BasketDetailUIState
import com.dorvano.market.feature.newbasket.uidata.SubstituteUIData
import com.dorvano.market.productcard.ProductUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SubstituteProductsCollector(
    private val model: BasketDetailViewModel
) : FlowCollector<Map<ProductUIModel, SubstituteUIData>> {

    private fun updateSubstituteMap(
        substituteMap: Map<ProductUIModel, SubstituteUIData>,
    ) {
        // update retries until the change applies atomically. Any state other than BasketSuccess
        // is returned unchanged, so a map that arrives during loading or error is discarded rather
        // than kept for later.
        model.basketState.update {
            when (it) {
                is BasketDetailUIState.BasketSuccess -> {
                    it.copy(
                        substituteMap = substituteMap
                    )
                }
                else -> it
            }
        }
    }

    override suspend fun emit(value: Map<ProductUIModel, SubstituteUIData>) {
        updateSubstituteMap(value)
    }
}
