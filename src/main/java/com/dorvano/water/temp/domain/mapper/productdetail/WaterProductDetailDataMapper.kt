/*
 * Turns a nullable product detail response into the detail screen's UI model, reading every field
 * through safe calls so that a null response or a null nested part gives null fields instead of
 * failing. mapToUIModel first wraps the legal price text. It then hands the product, that wrapper
 * and the isKuzeyden flag to buildProductDetailUIModel, which also passes the deposit carboy badge
 * to the injected badge mapper and the domain choice to WaterDomains.
 */
package com.dorvano.water.temp.domain.mapper.productdetail

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.ProductLegalPriceInfo
import com.dorvano.water.core.data.model.productdetail.ProductDetailData
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel
import com.dorvano.water.temp.domain.model.productdetail.WaterProductLegalPriceInfoUIModel
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject

class WaterProductDetailDataMapper @Inject constructor(val depositCarboyBadgeDataMapper: WaterDepositCarboyBadgeDataMapper) : UIMapper<ProductDetailData?, WaterProductDetailUIModel> {

    /**
     * Accepts a null response and still returns a model, with every product field null.
     */
    override fun mapToUIModel(responseModel: ProductDetailData?): WaterProductDetailUIModel {
        val productLegalPriceInfo = mapLegalPriceInfo(responseModel?.productLegalPriceInfo)
        // isKuzeyden is passed through as is, possibly null, and only affects the domain id chosen
        // by WaterDomains.getDomainType.
        return buildProductDetailUIModel(
            responseModel?.product,
            productLegalPriceInfo,
            responseModel?.isKuzeyden
        )
    }

    /**
     * Always returns a non-null wrapper; when the response has no legal price info, only its text
     * is null.
     */
    private fun mapLegalPriceInfo(productLegalPriceInfo: ProductLegalPriceInfo?): WaterProductLegalPriceInfoUIModel {
        return WaterProductLegalPriceInfoUIModel(
            text = productLegalPriceInfo?.text
        )
    }

    private fun buildProductDetailUIModel(
        product: Product?,
        productLegalPriceInfoUIModel: WaterProductLegalPriceInfoUIModel?,
        isKuzeyden: Boolean?
    ): WaterProductDetailUIModel {
        // The two sale flags are not complements when values are missing, since both == true and
        // == false fail on null. With open null and scheduled null, canBeAddedToBasket is false
        // and isProductClosedForSale is also false. With open false and scheduled true, they are
        // true and false. originalPriceText and originalStruckPriceText are filled from the same
        // sources as priceText and struckPriceText.
        return WaterProductDetailUIModel(
            productId = product?.productInfo?.id,
            displayName = product?.productInfo?.displayName,
            productShortName = product?.productInfo?.productShortName,
            shortDescription = product?.productInfo?.shortDescription,
            description = product?.productInfo?.description,
            priceText = product?.salesInformation?.priceText,
            price = product?.salesInformation?.price,
            originalPriceText = product?.salesInformation?.priceText,
            struckPriceText = product?.salesInformation?.crossedOutPriceText,
            originalStruckPriceText = product?.salesInformation?.crossedOutPriceText,
            picURL = product?.productInfo?.productImageUrl,
            canBeAddedToBasket = product?.salesInformation?.isProductOpenForSale == true || product?.salesInformation?.isScheduled == true,
            isProductClosedForSale = product?.salesInformation?.isProductOpenForSale == false &&
                    product?.salesInformation?.isScheduled == false,
            productName = product?.productInfo?.productName,
            brandId = product?.productInfo?.brand?.id,
            brandName = product?.productInfo?.brand?.brandName,
            categoryId = product?.productInfo?.category?.id,
            productLegalPriceInfoUIModel = productLegalPriceInfoUIModel,
            depositCarboyBadge = depositCarboyBadgeDataMapper.mapToUIModel(product?.productInfo?.depositCarboyBadge),
            domainType = WaterDomains.getDomainType(isKuzeyden)
        )
    }
}
