/*
 * Request body holding one optional account number, which Moshi maps to the JSON key
 * accountNumber.
 */
package com.dorvano.finance.gfkmh.data.api.model.closure.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class KmhClosureConfirmationRequest(
    @Json(name = "accountNumber")
    private val accountNumber: String? = null,
) {
    /**
     * The return type is inferred as String?, the field's type.
     */
    fun getAccountNumberValue() = accountNumber
}
