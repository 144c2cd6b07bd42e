/*
 * Response parsed by Moshi with a nullable actionToken, a non-null flowToken, and a list of
 * Restriction values under restrictedPasswordList.
 */
package com.misalix.gfsdk.impl.network.model.response.activation

import com.misalix.gfsdk.api.model.Restriction
import com.squareup.moshi.Json

data class ActivationVerifyResponse(
    @Json(name = "actionToken") val actionToken: String?,
    @Json(name = "flowToken") val flowToken: String,
    @Json(name = "restrictedPasswordList") val restrictedPasswordList: List<Restriction>
)
