/*
 * Models an exchange result read by Moshi: direction, whether an account was created and its
 * currency, and three deeplinks.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Direction and deeplinks parse into the imported ExchangeDirection and Deeplink types, so Moshi
 * needs adapters for them.
 */
data class ExchangeResponse(
    @Json(name = "transactionalDirection")
    val direction: ExchangeDirection? = null,
    @Json(name = "createdToAccount")
    val createdToAccount: Boolean? = null,
    @Json(name = "createdAccountCurrencyCode")
    val createdAccountCurrencyCode: String? = null,
    @Json(name = "deepLinkPrimary")
    val deeplinkPrimary: Deeplink? = null,
    @Json(name = "deepLinkSecondary")
    val deeplinkSecondary: Deeplink? = null,
    @Json(name = "deepLinkUnderline")
    val deeplinkUnderline: Deeplink? = null,
)
