/*
 * Holds one account decoded by Moshi: its number and names, display titles, currency, selection
 * and blocked flags, and a nested balance object. Every property is nullable, so a missing key
 * decodes to null and callers must handle that.
 */
package com.dorvano.finance.gfcards.data.api.model.account

import com.squareup.moshi.Json

/**
 * The flags are Boolean?, so an absent flag stays distinct from false.
 */
data class AccountResponse(@Json(name = "accountNumber") val accountNumber: String?,
                           @Json(name = "accountName") val accountName: String?,
                           @Json(name = "accountTitle") val accountTitle: String?,
                           @Json(name = "formattedAccountTitle") val formattedAccountTitle: String?,
                           @Json(name = "currencySymbol") val currencySymbol: String?,
                           @Json(name = "currencyCode") val currencyCode: String?,
                           @Json(name = "isSelected") val isSelected: Boolean?,
                           @Json(name = "isBlocked") val isBlocked: Boolean?,
                           @Json(name = "balance") val balance: BalanceResponse?)
