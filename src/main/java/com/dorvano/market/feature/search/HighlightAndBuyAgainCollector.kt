/*
 * Collects recommendation events for the search tab's highlight list and writes the outcome into
 * the interactor's shared state. On success it uses only the first recommendation, builds product
 * items from its products, then either stores and shows them with the isRefresh flag or empties
 * the product list. Errors also empty the list, and loading is ignored.
 */
package com.dorvano.market.feature.search

import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import kotlinx.coroutines.flow.FlowCollector

class HighlightAndBuyAgainCollector(
    private val interactor: MarketSearchTabInteractor,
    private val isRefresh: Boolean
) : FlowCollector<RecommendedItemsEvent> {

    override suspend fun emit(value: RecommendedItemsEvent) {
        when (value) {
            is RecommendedItemsEvent.Success -> {
                val customSubCategoryIdMapping = interactor.configurationRepository.config.customSubCategoryIdMapping
                interactor.deeplinkText = customSubCategoryIdMapping?.searchResult ?: ""

                // A null or empty recommendation list ends handling here, with deeplinkText
                // already set and the product list left untouched.
                val recommendationBO = value.recommendationDTO.recommendationList?.firstOrNull() ?: return

                recommendationBO.products?.forEach { product ->
                    if (interactor.isSingleDisplayProduct(product)) {
                        interactor.deeplinkText.ifNotEmptyOrNull { product.wideSubCategories.add(this) }
                    }
                }

                val items = interactor.buildProductItems(recommendationBO.products ?: emptyList())

                if (items.isNotEmpty()) {
                    // Stores the length of the type rather than the type itself: "abc" gives 3,
                    // and a null type gives 0.
                    interactor.preSearchSource = recommendationBO.type?.length ?: 0
                    interactor.recommendationType = recommendationBO.type ?: ""
                    interactor.headerProductTitle = recommendationBO.name ?: ""
                    interactor.previousKeyword = recommendationBO.modelName ?: ""
                    interactor.highlightProducts = items

                    // Analytics receive the list just assigned to highlightProducts, before it is
                    // shown.
                    interactor.setAnalyticsProducts(interactor.highlightProducts)
                    interactor.showHighlightProducts(items, isRefresh)
                } else {
                    interactor.updateProductList(arrayListOf(), isRefresh)
                }
            }

            RecommendedItemsEvent.Loading -> {
            }

            is RecommendedItemsEvent.Error -> {
                interactor.updateProductList(arrayListOf(), isRefresh)
            }
        }
    }
}
