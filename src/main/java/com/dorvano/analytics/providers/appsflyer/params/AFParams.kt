/*
 * Defines a closed set of AppsFlyer event parameter names as singleton objects. Each object passes
 * its wire string to the AFParams constructor and returns that same string from the key property
 * that AFParamsBase requires. Callers can therefore refer to parameters by type instead of raw
 * strings, and because the class is sealed, a when over AFParams can be exhaustive.
 */
package com.dorvano.analytics.providers.appsflyer.params

/**
 * name is the exact string sent as the parameter key; every subclass exposes it unchanged through
 * key, so ClientId.key is "af_customer_user_id".
 */
sealed class AFParams(val name: String): AFParamsBase {

    data object ClientId: AFParams("af_customer_user_id") {
        override val key: String
            get() = name
    }

    data object VendorId: AFParams("vendor_id") {
        override val key: String
            get() = name
    }

    data object Price: AFParams("af_price") {
        override val key: String
            get() = name
    }

    data object Quantity: AFParams("af_quantity") {
        override val key: String
            get() = name
    }

    data object Description: AFParams("af_description") {
        override val key: String
            get() = name
    }

    data object OrderId: AFParams("af_order_id") {
        override val key: String
            get() = name
    }

    data object ContentList: AFParams("af_content_list") {
        override val key: String
            get() = name
    }

    data object ContentId: AFParams("af_content_id") {
        override val key: String
            get() = name
    }

    data object ContentName: AFParams("af_content_name") {
        override val key: String
            get() = name
    }

    data object ContentType: AFParams("af_content_type") {
        override val key: String
            get() = name
    }

    /**
     * Contents, VendorId, ServiceType, PromoApplied, Brand and BrandId use names without the af_
     * prefix, and key returns them exactly as written, for example "contents".
     */
    data object Contents: AFParams("contents") {
        override val key: String
            get() = name
    }

    data object ReceiptId: AFParams("af_receipt_id") {
        override val key: String
            get() = name
    }

    data object Currency: AFParams("af_currency") {
        override val key: String
            get() = name
    }

    data object Date: AFParams("af_date") {
        override val key: String
            get() = name
    }

    data object Revenue: AFParams("af_revenue") {
        override val key: String
            get() = name
    }

    data object City: AFParams("af_city") {
        override val key: String
            get() = name
    }

    data object Success: AFParams("af_success") {
        override val key: String
            get() = name
    }

    data object DeliveryType: AFParams("af_delivery_type") {
        override val key: String
            get() = name
    }

    data object ServiceType: AFParams("service_type") {
        override val key: String
            get() = name
    }

    data object PromoApplied: AFParams("promo_applied") {
        override val key: String
            get() = name
    }

    data object Content: AFParams("af_content") {
        override val key: String
            get() = name
    }

    /**
     * These strings match the objects of the same name in ArtisanAFParams, but each data object is
     * its own type, so the two do not compare equal even though their keys are identical.
     */
    data object Brand: AFParams("brand") {
        override val key: String
            get() = name
    }

    data object BrandId: AFParams("brand_id") {
        override val key: String
            get() = name
    }
}
