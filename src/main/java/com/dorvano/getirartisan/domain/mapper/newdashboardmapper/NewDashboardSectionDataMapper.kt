/*
 * Maps one section entry response to SectionData. It first normalises the entry's
 * discounted-product data, then converts the nested responses through the injected mappers. The
 * normalisation writes back into the response object, so it must run before SectionData is built,
 * and any later reader of the response sees the change.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DiscountedProductResponseModel
import com.dorvano.getirartisan.api.model.SectionDataResponse
import com.dorvano.getirartisan.domain.model.business.SectionData

import javax.inject.Inject

 class NewDashboardSectionDataMapper @Inject constructor(
        val minBasketSizeMapper: NewDashboardMinBasketSizeMapper,
        val badgeMapper: NewDashboardBadgeMapper,
        val deliveryOptionMapper: NewDashboardDeliveryOptionMapper,
        val shopMinBasketSizeMapper: NewDashboardShopMinBasketSizeMapper,
        val cuisineDataMapper: CuisineDataMapper,
        val discountedProductDataMapper: DiscountedProductDataMapper,
        val redirectionDataMapper: RedirectionMapper
):UIMapper<SectionDataResponse?,SectionData?>{
    override fun mapToUIModel(responseModel: SectionDataResponse?): SectionData?{
        responseModel?.run {
            // When there is no discounted product but the count is non-null and non-zero, a
            // DiscountedProductResponseModel is created that carries just that count, with fixed
            // values for the other arguments; for example, a count of 4 gives a product with count
            // 4. A count of null or 0 leaves discountedProduct null.
            if (discountedProduct==null && discountedProductCount != null &&  discountedProductCount != 0) {
                discountedProduct = DiscountedProductResponseModel(discountedProductCount, null, -1, null, null, null, null, null, null)
            } else {
                // An existing discounted product has its count overwritten by the entry-level
                // count, even when that count is null.
                discountedProduct?.apply {
                    discountedProductCount = responseModel.discountedProductCount
                }
            }
        }
        // The arguments are positional, so their order must match the SectionData constructor. The
        // cuisines, badges and deliveryOptions lists drop entries that their mappers return null
        // for, and a null isFavorite becomes false.
        return   responseModel?.run {
        SectionData(
                id,
                name,
                imageURL,
                isGifting,
                isRetail,
                type,
                cuisines?.map {  cuisineDataMapper.mapToUIModel(it)}?.filterNotNull(),
                chainId,
                mainProductCategories,
                fromSmartSorting,
                responsePosition,
                smartSortingResponseId,
                smartSortingShopCount,
                deliveryFee,
                estimatedDeliveryDuration,
                minBasketSizeMapper.mapToUIModel(minBasketSize),
                badges?.map {badgeMapper.mapToUIModel(it)}?.filterNotNull(),
                badgeMapper.mapToUIModel(listBadge),
                deliveryOptions?.map {deliveryOptionMapper.mapToUIModel(it)}?.filterNotNull(),
                shopMinBasketSizeMapper.mapToUIModel(shopMinBasketSize),
                isClosed,
                closedText,
                overlayColor,
                message,
                ratingPoint,
                ratingCount,
                isFavorite ?: false,
                discountedProductDataMapper.mapToUIModel(discountedProduct),
                discountedProductCount,
                redirectionDataMapper.mapToUIModel(deepLinkData),
                shouldHideCategory
        )
      }
    }
}
