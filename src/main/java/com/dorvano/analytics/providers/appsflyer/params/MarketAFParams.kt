/*
 * Declares a sealed hierarchy of singleton parameter keys. Each object hands a literal string to
 * the constructor and returns it through key, so the sent key comes from that literal, not from
 * the object's name.
 */
package com.dorvano.analytics.providers.appsflyer.params

sealed class MarketAFParams(val name: String) : AFParamsBase {
    data object ContentName : MarketAFParams("content_name") {
        override val key get() = name
    }

    data object ContentType : MarketAFParams("content_type") {
        override val key get() = name
    }

    data object ContentCategory : MarketAFParams("content_category") {
        override val key get() = name
    }

    data object ServiceType : MarketAFParams("service_type") {
        override val key get() = name
    }

    /**
     * The object name and the key differ here: key yields "contents", while the data object's
     * generated toString gives "ContentList".
     */
    data object ContentList : MarketAFParams("contents") {
        override val key get() = name
    }

    data object Type : MarketAFParams("content_subtype") {
        override val key get() = name
    }

    data object BasketId : MarketAFParams("basket_id") {
        override val key get() = name
    }

    data object PromoApplied : MarketAFParams("promo_applied") {
        override val key get() = name
    }

    data object Product : MarketAFParams("product") {
        override val key get() = name
    }

    /**
     * Shares the "brand" key with FoodAFParams.Brand, but the two data objects are distinct types
     * and never compare equal.
     */
    data object Brand : MarketAFParams("brand") {
        override val key get() = name
    }

    data object BrandId : MarketAFParams("brand_id") {
        override val key get() = name
    }
}
