/*
 * Moshi decodes a nullable restrictedPassword and its restrictionReason, the element type of
 * PasswordTokenResponse's restrictedPasswordList.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import com.squareup.moshi.Json

data class GFRestrictionResponse(
    @Json(name = "restrictedPassword")
    val restrictedPassword: String?,
    @Json(name = "restrictionReason")
    val restrictionReason: String?
)
