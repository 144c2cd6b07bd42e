/*
 * Holds one nullable value read from the JSON key storeRegistrationAttemptUuid and exposes it only
 * through its accessor.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class Parameters(
    @Json(name = "storeRegistrationAttemptUuid") private val storeRegistrationAttemptUuid: String?
) {

    fun readStoreRegistrationAttemptUuid(): String? = storeRegistrationAttemptUuid
}
