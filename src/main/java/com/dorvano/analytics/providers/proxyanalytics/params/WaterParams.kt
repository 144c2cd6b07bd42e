/*
 * Holds the fixed set of analytics parameter keys for water-related events. Each object passes its
 * snake_case key to the WaterParams constructor and overrides paramName to return that same
 * string, which meets the BaseParams contract. Because the class is sealed, a when over
 * WaterParams can cover every key without an else branch.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * name holds the key string exactly as each object passes it. Nothing here checks that keys are
 * unique, so two objects given the same literal would report the same paramName.
 */
sealed class WaterParams(val name: String) : BaseParams {

    /**
     * Redeclared abstract so that every subclass must supply paramName. Each getter returns the
     * constructor's name, so CarboyRefillTime reports refill_time, not a key derived from its own
     * Kotlin name.
     */
    abstract override val paramName: String

    /**
     * As a data object, its toString() gives CarboyCode, the Kotlin name. Callers must read
     * paramName to get carboy_code.
     */
    data object CarboyCode : WaterParams("carboy_code") {
        override val paramName: String
            get() = name
    }

    data object CarboyRefillTime : WaterParams("refill_time") {
        override val paramName: String
            get() = name
    }

    data object FailedStatus : WaterParams("failed_status") {
        override val paramName: String
            get() = name
    }

    data object FailedReason : WaterParams("failed_reason") {
        override val paramName: String
            get() = name
    }

    data object OrderScheduled : WaterParams("order_scheduled") {
        override val paramName: String
            get() = name
    }

    data object CarboyDepositStatus : WaterParams("carboy_deposit_status") {
        override val paramName: String
            get() = name
    }

    data object PromoPosition : WaterParams("promo_position") {
        override val paramName: String
            get() = name
    }

    data object ProductPosition : WaterParams("product_position") {
        override val paramName: String
            get() = name
    }

    data object BrandPosition : WaterParams("brand_position") {
        override val paramName: String
            get() = name
    }

    data object DisplayedBadges : WaterParams("displayed_badges") {
        override val paramName: String
            get() = name
    }

    data object VendorId : WaterParams("vendor_id") {
        override val paramName: String
            get() = name
    }

    data object DisplayedSlot : WaterParams("displayed_slot") {
        override val paramName: String
            get() = name
    }

    data object RemainingDayToDelivery : WaterParams("remaining_day_to_delivery") {
        override val paramName: String
            get() = name
    }

    data object VendorIsOpen : WaterParams("vendor_is_open") {
        override val paramName: String
            get() = name
    }

    data object VendorScheduledOrderStatus : WaterParams("vendor_scheduled_order_status") {
        override val paramName: String
            get() = name
    }

    data object VendorAverageRate : WaterParams("vendor_average_rate") {
        override val paramName: String
            get() = name
    }

    data object VendorStatus : WaterParams("vendor_status") {
        override val paramName: String
            get() = name
    }

    data object NumberOfVendor : WaterParams("number_of_vendor") {
        override val paramName: String
            get() = name
    }

    data object NumberOfOpenVendor : WaterParams("number_of_open_vendor") {
        override val paramName: String
            get() = name
    }

    data object ViewedSlotCount : WaterParams("viewed_slot_count") {
        override val paramName: String
            get() = name
    }

    /**
     * This getter reads name on each access, as every getter above does, so the key always equals
     * the literal reorder_displayed.
     */
    data object ReorderDisplayed : WaterParams("reorder_displayed") {
        override val paramName: String
            get() = name
    }
}
