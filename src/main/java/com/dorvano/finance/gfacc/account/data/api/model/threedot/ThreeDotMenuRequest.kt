/*
 * Moshi request body carrying an account number and a screen type; by default Moshi leaves null
 * fields out when writing.
 */
package com.dorvano.finance.gfacc.account.data.api.model.threedot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDotMenuRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "screenType") val screenType: String? = null
)
