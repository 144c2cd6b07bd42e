/*
 * Holds what a finished transaction shows: a message, an icon URL and a list of navigation
 * buttons. Moshi parses each of them, and each is null when its key is missing.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TransactionResultResponse
@OptIn(ExperimentalStdlibApi::class)
constructor(
    @Json(name = "navigationButtonList")
    private val navigationButtonList: List<NavigationButtonResponse>? = null,

    @Json(name = "successIconUrl")
    private val successIconUrl: String? = null,

    @Json(name = "successMessage")
    private val successMessage: String? = null,
){
    // The list is returned as parsed. It is null when the key is missing and empty when the server
    // sends [], so callers check both cases.
    fun readNavigationButtonList(): List<NavigationButtonResponse>? = navigationButtonList

    fun readSuccessIconUrl(): String? = successIconUrl

    fun readSuccessMessage(): String? = successMessage
}
