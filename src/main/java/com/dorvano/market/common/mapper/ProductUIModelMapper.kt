/*
 * Converts a domain market product into the UI model a product cell binds, copying most fields
 * directly and picking a wide or small cell from displayType. Badge images go through the injected
 * BadgeImageUIModelMapper one by one. Click and basket actions are not set here;
 * RecommendationListUIModelMapper attaches them afterwards by copying the result.
 */
package com.dorvano.market.common.mapper

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.model.ProductViewType
import javax.inject.Inject

class ProductUIModelMapper @Inject constructor(
    private val badgeMapper: BadgeImageUIModelMapper
) {
    /**
     * Only displayType 1 yields a wide cell; any other value yields a small one.
     */
    private fun getViewType(product: MarketProductBO): ProductViewType {
        return if (product.displayType == 1) {
            ProductViewType.Wide
        } else {
            ProductViewType.Small
        }
    }

    /**
     * discountBadgeText comes from badgeInfo.listingBadge and is empty when either is null, and
     * subCategoryIds is filled from the product's subCategories field.
     */
    fun toUIModel(
        product: MarketProductBO,
    ): ProductUIModel {
        // Nulls become empty strings or lists, and showUnitCountText treats null as false.
        // The sponsored badge shows only for products carrying adInfo.
        return ProductUIModel(
            id = product.id,
            squareThumbnailURL = product.squareThumbnailURL ?: "",
            status = product.status,
            type = product.type,
            isWeightOptionsPickerAvailable = product.isWeightOptionsPickerAvailable,
            orderCount = product.orderCount,
            productCellAnimated = product.productCellAnimated,
            productButtonsDisabled = product.productButtonsDisabled,
            priceText = product.priceText ?: "",
            struckPriceText = product.struckPriceText ?: "",
            price = product.price,
            unitPrice = product.unitPrice,
            unitPriceText = product.unitPriceText ?: "",
            shortName = product.shortName ?: "",
            isFavorite = product.isFavorite,
            shortDescription = product.shortDescription ?: "",
            countText = product.countText,
            showUnitCountText = product.showUnitCountText == true,
            displayType = product.displayType,
            orderUnit = product.orderUnit,
            category = product.category ?: "",
            categoryIds = product.categoryIds ?: emptyList(),
            subCategoryIds = product.subCategories ?: emptyList(),
            badgeImages = product.badgeImages?.map { badgeMapper.toUIModel(it) }
                ?: emptyList(),
            discountBadgeText = product.badgeInfo?.listingBadge ?: "",
            showSponsoredBadge = product.adInfo != null,
            viewType = getViewType(product),
        )
    }
}
