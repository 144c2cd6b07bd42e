/*
 * Describes one button in a transaction result, parsed by Moshi through its generated adapter. The
 * deeplink and the label are both optional, so a caller must handle either one being null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class NavigationButtonResponse
@OptIn(ExperimentalStdlibApi::class)
constructor(
    @Json(name = "deeplink")
    private val deeplink: Deeplink? = null,

    @Json(name = "label")
    private val label: String? = null,
){
    fun readDeeplink(): Deeplink? = deeplink

    fun readLabel(): String? = label
}
