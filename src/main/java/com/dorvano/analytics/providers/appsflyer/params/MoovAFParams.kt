/*
 * Lists singleton parameter keys in a sealed hierarchy, so a when over MoovAFParams can be
 * exhaustive. Each key getter returns the constructor string verbatim. The strings mix snake_case,
 * camelCase and af_-prefixed forms, and each one is used exactly as written.
 */
package com.dorvano.analytics.providers.appsflyer.params

sealed class MoovAFParams(val name: String) : AFParamsBase {
    data object Id : MoovAFParams("id") {
        override val key get() = name
    }

    data object VehicleBrand : MoovAFParams("af_vehicle_brand") {
        override val key get() = name
    }

    data object VehicleGear : MoovAFParams("vehicleGear") {
        override val key get() = name
    }

    /**
     * The key "af_vehicle_fuel_size" is not derived from the object name, so renaming FuelRange
     * leaves the key unchanged.
     */
    data object FuelRange : MoovAFParams("af_vehicle_fuel_size") {
        override val key get() = name
    }

    data object PackageId : MoovAFParams("af_package_id") {
        override val key get() = name
    }

    data object PackagePrice : MoovAFParams("packagePrice") {
        override val key get() = name
    }

    data object Coupon : MoovAFParams("af_coupon") {
        override val key get() = name
    }

    data object ItemPrice : MoovAFParams("item_price") {
        override val key get() = name
    }

    data object Quantity : MoovAFParams("quantity") {
        override val key get() = name
    }

    data object PriceRuleId : MoovAFParams("price_rule_id") {
        override val key get() = name
    }

    data object PriceRuleName : MoovAFParams("price_rule_name") {
        override val key get() = name
    }

    /**
     * Uses the same "service_type" key as MarketAFParams.ServiceType, yet the objects are distinct
     * types, so comparing them for equality gives false.
     */
    data object ServiceType : MoovAFParams("service_type") {
        override val key get() = name
    }
}
