/*
 * Holds the loan-closure execution reply, where Moshi maps the successScreen key to a private
 * nullable field that successScreenAlias returns unchanged, and a missing key gives null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.closure

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class ExecuteLoanClosureDetailsResponse(
    @Json(name = "successScreen")
    private val successScreen: SuccessScreenDto? = null
) {
    val successScreenAlias: SuccessScreenDto?
        get() = successScreen
}
