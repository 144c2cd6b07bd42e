/*
 * Copies a nullable SalesInformation into a SalesInformationUIModel field for field, or returns
 * null for null input.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.SalesInformation
import com.dorvano.water.temp.domain.model.product.SalesInformationUIModel
import javax.inject.Inject

class WaterSalesInformationDataMapper @Inject constructor() :
    UIMapper<SalesInformation?, SalesInformationUIModel?> {
    override fun mapToUIModel(responseModel: SalesInformation?): SalesInformationUIModel? {
        return responseModel?.let {
            // The arguments are positional, so their order must match the constructor: brandId,
            // crossed-out price and its text, price and its text, then productId.
            SalesInformationUIModel(
                it.brandId,
                it.crossedOutPrice,
                it.crossedOutPriceText,
                it.price,
                it.priceText,
                it.productId
            )
        }
    }
}
