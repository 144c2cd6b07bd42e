/*
 * Holds an account balance decoded by Moshi in three forms: raw Double amounts, preformatted
 * strings and structured amount objects, each for total and available balance.
 */
package com.dorvano.finance.gfcards.data.api.model.account

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * The JSON key balance appears both here as a number and on the enclosing account as this whole
 * object.
 */
data class BalanceResponse(@Json(name = "balance") val balance: Double?,
                           @Json(name = "availableBalance") val availableBalance: Double?,
                           @Json(name = "formattedBalance") val formattedBalance: String?,
                           @Json(name = "formattedAvailableBalance") val formattedAvailableBalance: String?,
                           @Json(name = "detailedBalance") val detailedBalance: GetirAmount?,
                           @Json(name = "detailedAvailableBalance") val detailedAvailableBalance: GetirAmount?)
