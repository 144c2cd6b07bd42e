/*
 * Defines a sealed set of singleton parameter keys. Each object passes its exact string to the
 * constructor, and its key getter returns that string unchanged, so a when over FoodAFParams can
 * be exhaustive.
 */
package com.dorvano.analytics.providers.appsflyer.params

sealed class FoodAFParams(val name: String) : AFParamsBase {
    data object Brand : FoodAFParams("brand") {
        override val key get() = name
    }

    data object BrandId : FoodAFParams("brand_id") {
        override val key get() = name
    }

    data object RestaurantName : FoodAFParams("af_restaurant_name") {
        override val key get() = name
    }

    data object ContentName : FoodAFParams("content_name") {
        override val key get() = name
    }

    data object Promo : FoodAFParams("af_promo") {
        override val key get() = name
    }

    data object PromoId : FoodAFParams("af_promo_id") {
        override val key get() = name
    }

    data object DeliveryType : FoodAFParams("af_delivery_type") {
        override val key get() = name
    }

    /**
     * Declared inside FoodAFParams but extending MarketAFParams, this object is a MarketAFParams
     * subtype, not a FoodAFParams one, so an exhaustive when over FoodAFParams does not include
     * it.
     */
    data object PromoApplied : MarketAFParams("promo_applied") {
        override val key get() = name
    }

    data object MudavimNthOrder : FoodAFParams("af_mudavim_nth_order") {
        override val key get() = name
    }
}
