/*
 * Models loading of the product detail screen as idle, loading, failed with a WaterException, or
 * succeeded with the loaded product; Loading here carries no product.
 */
package com.dorvano.water.temp.features.productdetail.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel

sealed class ProductDetailEvent {
    object Default : ProductDetailEvent()
    object Loading : ProductDetailEvent()
    class Failure(val exception: WaterException) : ProductDetailEvent()
    class Success(
        val product: WaterProductDetailUIModel
    ) : ProductDetailEvent()
}
