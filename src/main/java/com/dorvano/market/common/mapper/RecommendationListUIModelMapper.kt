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
        // productIndex is the position within recommendation.products. Add and remove share one
        // actionData and differ only by the Boolean passed to basket.
        return (recommendation.products ?: emptyList()).mapIndexed { productIndex, it ->
            val actionData = RecommendedItemListActionData(
                marketProduct = it,
                productIndex = productIndex,
                modelId = recommendation.id ?: "",
                modelName = recommendation.name ?: "",
                modelVersion = recommendation.modelVersion ?: "",
                algorithmName = recommendation.modelName ?: "",
                placement = placement ?: ""
            )
            productUIModelMapper.toUIModel(it).copy(
                clickAction = { click(actionData) },
                basketAddAction = { basket(actionData, true) },
                basketRemoveAction = { basket(actionData, false) }
            )
        }
    }

    fun toUIModel(
        index: Int,
        list: RecommendationResponse,
        clickAction: (RecommendedItemListActionData) -> Unit,
        basketAction: (RecommendedItemListActionData, Boolean) -> Unit,
    ): RecommendedItemListUIModel {
        // hasAllProducts is false for a null or empty allProductIds. modelName feeds algorithmName
        // here, as in each product's actionData, where name feeds modelName; placement defaults to
        // empty in both.
        return RecommendedItemListUIModel(
            modelId = list.id ?: "",
            name = list.name ?: "",
            products = toProductList(list, list.placement, clickAction, basketAction),
            modelVersion = list.modelVersion ?: "",
            algorithmName = list.modelName ?: "",
            seeAllText = list.seeAllText ?: "",
            allProductIds = list.allProductIds ?: emptyList(),
            hasAllProducts = !list.allProductIds.isNullOrEmpty(),
            index = index,
            placement = list.placement ?: ""
        )
    }

}
