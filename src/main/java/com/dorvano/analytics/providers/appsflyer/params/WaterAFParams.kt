/*
 * Defines a closed set of singleton parameter keys, each returning the fixed string that
 * AFParamsBase's key property expects, so a when over WaterAFParams can be exhaustive.
 */
package com.dorvano.analytics.providers.appsflyer.params

internal sealed interface WaterAFParams : AFParamsBase {

    override val key: String

    data object BrandName : WaterAFParams {
        override val key: String get() = "brand"
    }

    data object BrandId : WaterAFParams {
        override val key: String get() = "brand_id"
    }

    data object VendorId : WaterAFParams {
        override val key: String get() = "vendor_id"
    }

    data object ContentName : WaterAFParams {
        override val key: String get() = "af_content_name"
    }

}
