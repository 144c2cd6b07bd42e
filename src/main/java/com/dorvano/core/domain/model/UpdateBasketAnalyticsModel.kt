package com.dorvano.core.domain.model

import com.dorvano.commonfeatures.model.business.ButtonBO

/**
 * For updating basket product.
 */
data class UpdateBasketAnalyticsModel(
    val orderId: String = "",

    val productId: String = "",

    val basketId: String? = "",

    val hasWideImage: Boolean = false,

    val finalSource: String = "list",

    val position: Int = -1,

    val productType: Int = 1,

    val source: String = "",

    val transactionId: String? = "",

    val isProductCountIncreased: Boolean = false,

    var productPrice: Double = 0.0,

    val productOrderCount: Int? = -1,

    val basketPosition: Int? = -1,

    var analyticsEvent: String? = "",

    var confirmationData: ButtonBO.Data? = null,

    var isFromRecommendedProducts: Boolean = false,

    var isFromMixAndMatch: Boolean = false,

    val promoId: String? = "",

    val isStarDealsEnabled: Boolean = false,

    val starDealsWidgetType: Int = 0,

    val promoAppliedAmount: Int? = 0,

    val productName: String = "",

    val brand: String = "",

    val brandId: String = "",

    val isCheckoutWalkProducts: Boolean? = null,

    val subCategoryName: String? = null,

    val categoryName: String? = null,

    val categoryId: String? = null,

    val subCategoryId: String? = null,

    val badgeType: String? =null ,

    var isBadgedPromoApplied: Boolean? = false,
    var isBadgedPromoRemoved: Boolean? = false,
    var badgedPromoId: String? = "",
    var isBadged: Boolean? = false,

    var badgedPromoIdRemoved: String? = null,
    var badgedPromoIdApplied: String? = null,
    var freshProductOrderCount: Int = 0

)
