/*
 * Maps a confirmation verify reply: flowToken and the Restriction list are declared non-null,
 * while mfaToken may be null.
 */
package com.misalix.gfsdk.impl.network.model.response.confirmation

import com.misalix.gfsdk.api.model.Restriction
import com.squareup.moshi.Json

data class ConfirmationVerifyResponse(
    @Json(name = "mfaToken")
    val mfaToken: String?,
    @Json(name = "flowToken")
    val flowToken: String,
    @Json(name = "restrictedPasswordList")
    val restrictedPasswordList: List<Restriction>
)
