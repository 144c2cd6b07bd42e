/*
 * Request body that Moshi writes with a single nullable requestId key.
 */
package com.dorvano.finance.gfcards.data.api.model.cardActivation

import com.squareup.moshi.Json

data class CardActivationMasterpassEnrollmentRequest(
    @Json(name = "requestId")
    val requestId: String?
)
