package com.dorvano.analytics.providers.appsflyer.params

/**
 * getKey returns the constructor string as is. Key casing is mixed, so each string must stay
 * exactly as written.
 */
sealed class MoovAFParams(val name: String) : AFParamsBase {
    data object Id : MoovAFParams("id") {
        override fun getKey() = name
    }

    data object VehicleBrand : MoovAFParams("af_vehicle_brand") {
        override fun getKey() = name
    }

    /**
     * This key is camelCase, unlike the snake_case keys around it.
     */
    data object VehicleGear : MoovAFParams("vehicleGear") {
        override fun getKey() = name
    }

    /**
     * The key names fuel size, not range.
     */
    data object FuelRange : MoovAFParams("af_vehicle_fuel_size") {
        override fun getKey() = name
    }

    data object PackageId : MoovAFParams("af_package_id") {
        override fun getKey() = name
    }

    data object PackagePrice : MoovAFParams("packagePrice") {
        override fun getKey() = name
    }

    data object Coupon : MoovAFParams("af_coupon") {
        override fun getKey() = name
    }

    data object ItemPrice : MoovAFParams("item_price") {
        override fun getKey() = name
    }

    data object Quantity : MoovAFParams("quantity") {
        override fun getKey() = name
    }

    data object PriceRuleId : MoovAFParams("price_rule_id") {
        override fun getKey() = name
    }

    data object PriceRuleName : MoovAFParams("price_rule_name") {
        override fun getKey() = name
    }

    data object ServiceType : MoovAFParams("service_type") {
        override fun getKey() = name
    }
}
