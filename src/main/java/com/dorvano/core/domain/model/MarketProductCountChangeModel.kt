/*
 * Holds the details of a change to a market product's count in one mutable object with no
 * behaviour, together with order, catalogue, promotion, basket and source fields. Every property
 * is a public var with a default, so callers set only what they know, and any code sharing the
 * reference sees later writes.
 */
package com.dorvano.core.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.ButtonBO

@StabilityInferred(parameters = 0)
class MarketProductCountChangeModel {
    /**
     * Most nullable strings here start empty rather than null, so readers must treat both null and
     * empty as unset.
     */
    var orderId: String? = ""
    var brand: String? = ""
    var brandId: String? = ""
    var categoryId: String? = ""
    var categoryName: String? = ""
    var productId: String? = ""
    var quantity: Int? = 0
    /**
     * Starts at -1, like both position fields, so -1 can only mean unset if real values are never
     * -1.
     */
    var preSource: Int = -1
    var source: String? = ""
    var searchKeyword: String? = ""
    var basketPosition: Int = -1
    var position: Int = -1
    var finalSource: String? = ""
    var subCategoryId: String? = ""
    var bannerId: String? = ""
    var promoId: String? = ""
    var price: Double? = 0.0
    var analyticsEvent: String? = ""
    var productType: Int = 1
    var subCategoryName: String? = ""
    var sourceSubtype: String? = ""

    var isBadgedPromoApplied: Boolean? = false
    var isBadgedPromoRemoved: Boolean? = false
    var isNewBadgePromoApplied: Boolean? = false
    var badgedPromoId: String? = ""
    var isBadged: Boolean? = false
    var basketId: String? = ""
    var basketExists: Boolean? = false
    var productName: String? = ""
    var confirmationData: ButtonBO.Data? = null
    var isEventAlreadySent = false
    var recommendationType: String? = null
    var isFromBasket = false
    var isStarDealsEnabled = false
    var productPrice = 0.0
    var productOrderCount = 0
    var freshProductOrderCount = 0
    /**
     * These two default to null, unlike the empty-string defaults above.
     */
    var badgedPromoIdApplied: String? = null
    var badgedPromoIdRemoved: String? = null
    var isSuggestedProduct = false
    var hasWideImage = false
    var isIncrease = false
    var showUnitCountText = false
    var productsAdId = ""
    var starDealsWidgetType: Int? = 0
    var discoverByListSegmentModel: MarketHomeRecommendationSegmentModel? = null
    var promoAppliedAmount: Int? = 0
    var transactionId: String? = null
}
