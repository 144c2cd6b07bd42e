/*
 * Moshi model for one selectable time deposit currency, carrying its code, icon, title and
 * subtitle as optional strings.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any missing key still parses and leaves that field null.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class CurrencyItemResponse(
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null
)
