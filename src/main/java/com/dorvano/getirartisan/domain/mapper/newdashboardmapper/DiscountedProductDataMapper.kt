/*
 * Injectable mapper that copies eight fields of a discounted-product response into a
 * DiscountedProduct: ids, image URLs, short name, price texts, amount text and shelf id. A null
 * response yields null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DiscountedProductResponseModel
import com.dorvano.getirartisan.domain.model.business.DiscountedProduct
import javax.inject.Inject

class DiscountedProductDataMapper @Inject constructor() : UIMapper<DiscountedProductResponseModel?, DiscountedProduct?> {

    override fun mapToUIModel(responseModel: DiscountedProductResponseModel?): DiscountedProduct? {
        // The lambda parameter, though named cuisineResponse, is the
        // DiscountedProductResponseModel. Arguments are positional and must match the
        // DiscountedProduct constructor order.
        val discountedProduct = responseModel?.let { cuisineResponse ->
                DiscountedProduct(
                    cuisineResponse.id,
                    cuisineResponse.masterProductId,
                    cuisineResponse.imageURLs,
                    cuisineResponse.shortName,
                    cuisineResponse.struckPriceText,
                    cuisineResponse.priceText,
                    cuisineResponse.amountText,
                    cuisineResponse.shelfId
                )
        }
        return discountedProduct
    }
}
