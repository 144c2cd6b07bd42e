/*
 * Converts a nullable ProductInfo response into a ProductInfoUIModel. Plain text and id fields are
 * copied directly, while the display type, deposit carboy badge, brand and category go to four
 * injected mappers. A null input yields null rather than an empty model, so callers must handle a
 * missing product info.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.ProductInfo
import com.dorvano.water.temp.domain.model.product.ProductInfoUIModel
import javax.inject.Inject

class WaterProductInfoDataMapper @Inject constructor(
    private val productCategoryDataMapper: WaterProductCategoryDataMapper,
    private val productDisplayTypeDataMapper: WaterProductDisplayTypeDataMapper,
    private val brandDataMapper: WaterBrandDataMapper,
    private val depositCarboyBadgeDataMapper: WaterDepositCarboyBadgeDataMapper
) : UIMapper<ProductInfo?, ProductInfoUIModel?> {
    override fun mapToUIModel(responseModel: ProductInfo?): ProductInfoUIModel? {
        // The let block runs only for a non-null response. Each nested mapper receives the raw
        // sub-object and decides for itself how to treat a null one.
        return responseModel?.let {
            ProductInfoUIModel(
                description = it.description,
                displayName = it.displayName,
                id = it.id,
                productDisplayType = productDisplayTypeDataMapper.mapToUIModel(it.productDisplayType),
                depositCarboyBadge = depositCarboyBadgeDataMapper.mapToUIModel(it.depositCarboyBadge),
                productImageUrl = it.productImageUrl,
                productName = it.productName,
                productShortName = it.productShortName,
                shortDescription = it.shortDescription,
                status = it.status,
                brand = brandDataMapper.mapToUIModel(it.brand),
                category = productCategoryDataMapper.mapToUIModel(it.category)
            )
        }
    }
}
