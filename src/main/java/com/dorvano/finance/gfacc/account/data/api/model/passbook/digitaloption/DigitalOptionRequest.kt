/*
 * Wraps a single optional account number as a JSON body, with its Moshi adapter generated at build
 * time.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class DigitalOptionRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null
)
