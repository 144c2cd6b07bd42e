/*
 * Flattens a ProductUIModel, whose details and sales figures sit in two nullable sub-models, into
 * one WaterProductBO.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.water.temp.domain.model.product.ProductUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import javax.inject.Inject

class WaterProductUIToBOMapper @Inject constructor() {

    /**
     * vendorId defaults to null for callers without a vendor. With no productInfo the id becomes
     * an empty string while the other product fields stay null. The description is taken from
     * displayName, not from a description field.
     */
    fun mapFrom(product: ProductUIModel, vendorId: String? = null): WaterProductBO {
        return WaterProductBO(
            id = product.productInfo?.id ?: "",
            name = product.productInfo?.productName,
            shortName = product.productInfo?.productShortName,
            description = product.productInfo?.displayName,
            price = product.salesInformation?.price,
            priceText = product.salesInformation?.priceText,
            struckPrice = product.salesInformation?.crossedOutPrice,
            struckPriceText = product.salesInformation?.crossedOutPriceText,
            shortDescription = product.productInfo?.shortDescription,
            imageURL = product.productInfo?.productImageUrl,
            depositCarboyBadge = product.productInfo?.depositCarboyBadge,
            vendorId = vendorId,
            brandName = product.productInfo?.brand?.brandName
        )
    }
}
