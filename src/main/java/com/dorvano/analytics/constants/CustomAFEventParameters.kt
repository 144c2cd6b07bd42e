/*
 * Copies AppsFlyer event parameter keys from AFParams and MarketAFParams into plain properties for
 * use inside the library.
 */
package com.dorvano.analytics.constants

import androidx.annotation.RestrictTo
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object CustomAFEventParameters {
    /**
     * Each key is read once, when this object is first initialised.
     */
    val price = AFParams.Price.key
    val quantity = AFParams.Quantity.key
    val vendorId = AFParams.VendorId.key
    val contentName = AFParams.ContentName.key
    val currency = AFParams.Currency.key
    val contentId = AFParams.ContentId.key

    /**
     * The market prefix keeps these apart from AFParams entries with the same name, such as
     * ContentName.
     */
    val marketContentName = MarketAFParams.ContentName.key
    val marketType = MarketAFParams.Type.key
    val marketBrand = MarketAFParams.Brand.key
    val marketBrandId = MarketAFParams.BrandId.key
}
