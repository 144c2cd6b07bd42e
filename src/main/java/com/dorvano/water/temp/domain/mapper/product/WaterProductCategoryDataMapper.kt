/*
 * Maps a product category to a UI model that holds only its id. A null category gives null rather
 * than a placeholder model, so the result type is nullable.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.productdetail.ProductCategory
import com.dorvano.water.temp.domain.model.product.ProductCategoryUIModel
import javax.inject.Inject

class WaterProductCategoryDataMapper @Inject constructor() :
    UIMapper<ProductCategory, ProductCategoryUIModel?> {

    override fun mapToUIModel(responseModel: ProductCategory?): ProductCategoryUIModel? {
        return responseModel?.let { ProductCategoryUIModel(it.id) }
    }
}
