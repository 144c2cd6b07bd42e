/*
 * Converts a nullable ProductDisplayType into its UI model and returns null when the input is
 * null.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.ProductDisplayType
import com.dorvano.water.temp.domain.model.product.ProductDisplayTypeUIModel
import javax.inject.Inject

class WaterProductDisplayTypeDataMapper @Inject constructor() :
    UIMapper<ProductDisplayType?, ProductDisplayTypeUIModel?> {
    override fun mapToUIModel(responseModel: ProductDisplayType?): ProductDisplayTypeUIModel? {
        // Only type is carried over, and no other field of the source is read.
        return responseModel?.let { ProductDisplayTypeUIModel(it.type) }
    }
}
