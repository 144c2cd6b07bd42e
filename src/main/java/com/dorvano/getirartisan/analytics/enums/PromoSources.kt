package com.dorvano.getirartisan.analytics.enums

/**
 * Where a promo detail was opened from; [source] is the same name, passed in PromoDetailExtra.
 */
enum class PromoSources(val value: String, val source: String = value) {
    PROMOTION_PAGE("PromotionPage"),
    SHOP_DETAIL("ShopDetail"),
    CHECKOUT_PAGE("CheckoutPage")
}
