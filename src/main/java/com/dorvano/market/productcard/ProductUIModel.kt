/*
 * Holds the display state of a product card and builds it from domain products. toProductUIModels
 * copies each MarketProductBO into a ProductUIModel, and markLoadingProducts then returns copies
 * whose isLoading follows the ids being loaded. badgeImages, isFavorite, unitPriceText and adInfo
 * are var, so they can change in place on an instance shared by several holders.
 */
package com.dorvano.market.productcard

import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.core.domain.model.business.MarketAdInfoBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType

/**
 * isLoading defaults to false and is the field that markLoadingProducts rewrites;
 * toProductUIModels never sets badgeImages, so it stays null there.
 */
data class ProductUIModel(
    val id: String?,
    val name: String?,
    val shortName: String?,
    val shortDescription: String?,
    val info: String? = null,
    val isFresh: Boolean = true,
    val countText: String?,
    val badge: DiscountBadgeInfoBO? = null,
    val imageUrl: String?,
    val isLoading: Boolean = false,
    val type: Int,
    val priceText: String? = null,
    val struckPriceText: String? = null,
    var badgeImages: ArrayList<BadgeImages>? = null,
    var isFavorite: Boolean = false,
    var unitPriceText: String? = null,
    var adInfo: MarketAdInfoBO? = null,
    val stockStatusBadge: StockStatusBadge? = null,
)

/**
 * A null list yields an empty list. Every card starts with a stock badge that is loading and not
 * clickable. isFresh is set by comparing the type code with WEIGHABLE's, and info repeats
 * shortDescription.
 */
internal fun List<MarketProductBO>?.toProductUIModels(): List<ProductUIModel> =
    this?.map { product ->
        ProductUIModel(
            id = product.id,
            name = product.name,
            shortName = product.shortName,
            shortDescription = product.shortDescription,
            info = product.shortDescription,
            isFresh = product.type == MarketProductType.WEIGHABLE.type,
            countText = product.countText,
            badge = product.badgeInfo,
            imageUrl = product.squareThumbnailURL,
            type = product.type,
            priceText = product.priceText,
            struckPriceText = product.struckPriceText,
            isFavorite = product.isFavorite,
            unitPriceText = product.unitPriceText,
            adInfo = product.adInfo,
            stockStatusBadge = StockStatusBadge(
                status = product.stockComponent?.status,
                basketBadge = product.stockComponent?.basketBadge?.let {
                    // Each badge is mapped only when present; a missing stockComponent leaves
                    // status and both badges null, but the StockStatusBadge is still created.
                    OutOfStockBadgeModel(it.text, it.backgroundColor, it.textColor)
                },
                bottomsheetBadge = product.stockComponent?.bottomsheetBadge?.let {
                    OutOfStockBadgeModel(it.text, it.backgroundColor, it.textColor)
                },
                isLoading = true,
                clickable = false,
            ),
        )
    } ?: emptyList()


/**
 * Returns copies and leaves the input list unchanged: ids ["a","b"] with loading ["b"] give
 * isLoading false, true. A null id never matches, since the list holds non-null Strings.
 */
internal fun markLoadingProducts(
    productUIList: List<ProductUIModel>,
    loadingProductList: List<String>,
): List<ProductUIModel> =
    productUIList.map { it.copy(isLoading = loadingProductList.contains(it.id)) }
