/*
 * Builds the basket's recommended-products section. The title comes from the response, or from a
 * string resource when the response has none. Each recommended product goes through the product
 * mapper into a UI model and then through the UI-to-BO mapper.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orDefault
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.core.data.model.basket.BasketRecommendedData
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.model.basket.BasketRecommendedUIModel
import javax.inject.Inject

class WaterBasketRecommendedDataMapper @Inject constructor(
    private val productDataMapper: WaterProductDataMapper,
    private val productUIToBOMapper: WaterProductUIToBOMapper,
    private val resourceHelper: ResourceHelper
) : UIMapper<BasketRecommendedData, BasketRecommendedUIModel> {

    override fun mapToUIModel(responseModel: BasketRecommendedData?): BasketRecommendedUIModel {
        // The resource string is looked up on every call, because it is passed as an argument,
        // even when the response has a title.
        return BasketRecommendedUIModel(
            responseModel?.title.orDefault(
                default = resourceHelper.getString(
                    R.string.basketpopup_recommendedProductsButtonText
                )
            ),
            responseModel?.recommendedProducts?.map {
                productDataMapper.mapToUIModel(it)
            }.orEmpty().map {
                productUIToBOMapper.mapFrom(it)
            }
        )
    }
}
