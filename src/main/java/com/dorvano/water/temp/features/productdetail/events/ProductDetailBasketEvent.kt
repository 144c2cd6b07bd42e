/*
 * Describes the states of a basket action on a product: idle, loading, failed with a
 * WaterException, or succeeded with a PromptModel to show.
 */
package com.dorvano.water.temp.features.productdetail.events

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel

sealed class ProductDetailBasketEvent {
    object Default : ProductDetailBasketEvent()
    class Loading(val product: WaterProductDetailUIModel) : ProductDetailBasketEvent()
    class Failure(
        val exception: WaterException,
        val product: WaterProductDetailUIModel? = null
    ) : ProductDetailBasketEvent()

    class Success(
        val product: WaterProductDetailUIModel,
        val promptModel: PromptModel
    ) : ProductDetailBasketEvent()
}
