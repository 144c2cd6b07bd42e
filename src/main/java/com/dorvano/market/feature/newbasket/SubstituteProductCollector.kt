/*
 * Collects substitute recommendations for the one basket product whose productId is fixed at
 * construction. Error and Success both call setSubstituteLoading for that product and store an
 * entry in substituteMapFlow keyed by the product's UI model. Error stores a hidden, empty entry.
 * Success stores the first recommendation's products, visible only when there are some, appends
 * them to substituteProducts and refreshes the basket UI state. Loading is ignored.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import com.dorvano.market.feature.newbasket.uidata.SubstituteUIData
import com.dorvano.market.feature.newbasket.uidata.mapProductUIModels
import com.dorvano.market.feature.newbasket.uidata.toProductUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubstituteProductCollector(
    private val model: BasketDetailViewModel,
    private val productId: String
) :
    FlowCollector<RecommendedItemsEvent> {
    override suspend fun emit(value: RecommendedItemsEvent) {
        when (value) {
            is RecommendedItemsEvent.Error -> {
                model.setSubstituteLoading(productId, false)
                // Adding a pair to a map replaces any entry with an equal key, so a later event
                // for the same product overwrites the earlier entry when the UI models compare
                // equal.
                model.substituteMapFlow.update {
                    it + (
                                model.findProductById(productId).toProductUIModel(false) to SubstituteUIData(
                            loading = false,
                            visible = false,
                            data = emptyList()
                        )
                        )
                }
            }
            RecommendedItemsEvent.Loading -> {

            }
            is RecommendedItemsEvent.Success -> {
                // Only the first recommendation is used, and a missing list, first entry or
                // product list all yield an empty list.
                val products =
                    value.recommendationDTO.recommendationList?.firstOrNull()?.products
                        ?: emptyList()
                // Each Success appends to substituteProducts, so products from earlier events stay
                // in the list.
                model.substituteProducts.addAll(products)
                val visible = products.isNotEmpty()
                model.setSubstituteLoading(productId = productId, visible)
                model.substituteMapFlow.update {
                    it + (
                                model.findProductById(productId).toProductUIModel(false) to SubstituteUIData(
                            loading = false,
                            visible = visible,
                            data = products.mapProductUIModels(false)
                        )
                        )
                }
                // Only Success refreshes the basket UI state; Error updates the substitute map
                // alone.
                model.updateBasketUiState()
            }
        }
    }
}
