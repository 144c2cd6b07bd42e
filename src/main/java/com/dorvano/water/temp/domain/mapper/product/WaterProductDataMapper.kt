/*
 * Composes a product UI model from two parts: product info goes through the product-info mapper,
 * and sales information goes through the sales-information mapper. A null product passes null to
 * both, and the result is still a non-null model built from their outputs.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.temp.domain.model.product.ProductUIModel
import javax.inject.Inject

class WaterProductDataMapper @Inject constructor(
    private val salesInformationDataMapper: WaterSalesInformationDataMapper,
    private val productInfoDataMapper: WaterProductInfoDataMapper
) : UIMapper<Product, ProductUIModel> {

    override fun mapToUIModel(responseModel: Product?): ProductUIModel {
        return ProductUIModel(
            productInfoDataMapper.mapToUIModel(responseModel?.productInfo),
            salesInformationDataMapper.mapToUIModel(responseModel?.salesInformation)
        )
    }
}
