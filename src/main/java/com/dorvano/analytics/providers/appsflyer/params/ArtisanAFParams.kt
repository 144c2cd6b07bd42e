/*
 * Groups brand parameter objects under ArtisanAFParams; each one returns its constructor string,
 * "brand" or "brand_id", as its key.
 */
package com.dorvano.analytics.providers.appsflyer.params

sealed class ArtisanAFParams(val name: String): AFParamsBase {

    data object Brand: AFParams("brand") {
        override val key: String
            get() = name
    }

    data object BrandId: AFParams("brand_id") {
        override val key: String
            get() = name
    }
}
