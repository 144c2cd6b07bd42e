/*
 * Builds a recommendation carousel's UI model from a recommendation response, with each product
 * mapped by ProductUIModelMapper and then given its own click, add and remove actions. The
 * caller's two callbacks are shared by the whole list; what tells the products apart is the
 * RecommendedItemListActionData each one carries.
 */
package com.dorvano.market.common.mapper

import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.feature.home.model.RecommendedItemListActionData
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import javax.inject.Inject

class RecommendationListUIModelMapper @Inject constructor(
    private val productUIModelMapper: ProductUIModelMapper
) {
    private fun toProductList(
        recommendation: RecommendationResponse,
        placement: String?,
        click: (RecommendedItemListActionData) -> Unit,
        basket: (RecommendedItemListActionData, Boolean) -> Unit
    ): List<ProductUIModel> {
        // A null product list yields no cells; mapIndexed supplies each product's zero-based place
        // in the list as its position, so the third product reports 2.
        return (recommendation.products ?: emptyList()).mapIndexed { productIndex, it ->
            val actionData = RecommendedItemListActionData(
                product = it,
                position = productIndex,
                dblID = recommendation.id ?: "",
                dblName = recommendation.name ?: "",
                modelVersion = recommendation.modelVersion ?: "",
                modelName = recommendation.modelName ?: "",
                dblPlacement = placement ?: ""
            )
            // The lambdas capture this product's actionData, and both basket actions go to the one
            // basket callback, with true for add and false for remove.
            productUIModelMapper.toUIModel(it).copy(
                clickAction = { click(actionData) },
                addAction = { basket(actionData, true) },
                removeAction = { basket(actionData, false) }
            )
        }
    }

    /**
     * index is stored as the list's own position, separate from the per-product positions set in
     * toProductList.
     */
    fun toUIModel(
        index: Int,
        list: RecommendationResponse,
        clickAction: (RecommendedItemListActionData) -> Unit,
        basketAction: (RecommendedItemListActionData, Boolean) -> Unit,
    ): RecommendedItemListUIModel {
        // shouldShowSeeAllButton is false for a null or empty allProductIds. modelName feeds
        // modelName here, as in each product's actionData, where name feeds dblName; placement
        // defaults to empty in both.
        return RecommendedItemListUIModel(
            id = list.id ?: "",
            name = list.name ?: "",
            products = toProductList(list, list.placement, clickAction, basketAction),
            modelVersion = list.modelVersion ?: "",
            modelName = list.modelName ?: "",
            seeAllButtonText = list.seeAllText ?: "",
            allProductsIds = list.allProductIds ?: emptyList(),
            shouldShowSeeAllButton = !list.allProductIds.isNullOrEmpty(),
            position = index,
            placement = list.placement ?: ""
        )
    }

}
