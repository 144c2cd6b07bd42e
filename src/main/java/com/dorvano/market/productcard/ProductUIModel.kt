package com.dorvano.market.productcard

import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.core.domain.model.business.MarketAdInfoBO

/**
 * The var properties can change after construction and still count in equals and hashCode, so
 * mutating one changes how the instance compares and hashes.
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
    val stockStatusBadgeModel: StockStatusBadge? = null,
)
