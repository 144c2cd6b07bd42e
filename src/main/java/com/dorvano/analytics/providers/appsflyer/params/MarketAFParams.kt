package com.dorvano.analytics.providers.appsflyer.params

/**
 * getKey returns the constructor string as is. content_name, brand and brand_id are the same
 * strings that FoodAFParams uses.
 */
sealed class MarketAFParams(val name: String) : AFParamsBase {
    data object ContentName : MarketAFParams("content_name") {
        override fun getKey() = name
    }

    data object ContentType : MarketAFParams("content_type") {
        override fun getKey() = name
    }

    data object ContentCategory : MarketAFParams("content_category") {
        override fun getKey() = name
    }

    data object ServiceType : MarketAFParams("service_type") {
        override fun getKey() = name
    }

    /**
     * The key is "contents", not the object's name.
     */
    data object ContentList : MarketAFParams("contents") {
        override fun getKey() = name
    }

    /**
     * The key is "content_subtype", which Type does not match.
     */
    data object Type : MarketAFParams("content_subtype") {
        override fun getKey() = name
    }

    data object BasketId : MarketAFParams("basket_id") {
        override fun getKey() = name
    }

    data object PromoApplied : MarketAFParams("promo_applied") {
        override fun getKey() = name
    }

    data object Product : MarketAFParams("product") {
        override fun getKey() = name
    }

    data object Brand : MarketAFParams("brand") {
        override fun getKey() = name
    }

    data object BrandId : MarketAFParams("brand_id") {
        override fun getKey() = name
    }
}
