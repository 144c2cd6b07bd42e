/*
 * Parcelable balance built from three AmountItem parts plus a title and a string value.
 */
package com.dorvano.finance.gfacc.account.data.api.model.common

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unlike BalanceResponse, value here is a String, not a Double.
 */
@Parcelize
data class Balance(
    @Json(name = "currencySymbol") val currencySymbol: AmountItem? = null,
    @Json(name = "decimalAmount") val decimalAmount: AmountItem? = null,
    @Json(name = "integerAmount") val integerAmount: AmountItem? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "value") val value: String? = null
) : Parcelable
