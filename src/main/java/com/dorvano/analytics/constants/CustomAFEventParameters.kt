package com.dorvano.analytics.constants

import androidx.annotation.RestrictTo
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams

/**
 * The plain keys come from AFParams, and the market-prefixed keys come from MarketAFParams.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object CustomAFEventParameters {
    val price = AFParams.Price.value
    val quantity = AFParams.Quantity.value
    val vendorId = AFParams.VendorId.value
    val contentName = AFParams.ContentName.value
    val currency = AFParams.Currency.value
    val contentId = AFParams.ContentId.value

    val marketContentName = MarketAFParams.ContentName.value
    val marketType = MarketAFParams.Type.value
    val marketBrand = MarketAFParams.Brand.value
    val marketBrandId = MarketAFParams.BrandId.value
}
