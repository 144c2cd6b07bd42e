/*
 * Request body holding one optional account number, which Moshi maps to the JSON key
 * accountNumber.
 */
package com.dorvano.finance.gfkmh.data.api.model.closure.close

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class KmhClosureCloseRequest(
    @Json(name = "accountNumber")
    private val accountNumber : String? = null,
) {
    /**
     * Sole public read of the private field; null when none was given.
     */
    fun getAccountNumberValue() : String? = accountNumber
}
