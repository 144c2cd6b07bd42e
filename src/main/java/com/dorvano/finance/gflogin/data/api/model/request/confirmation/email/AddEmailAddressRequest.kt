/*
 * Moshi request body holding a nullable email address and a nullable saveAsContact flag.
 */
package com.dorvano.finance.gflogin.data.api.model.request.confirmation.email

import com.squareup.moshi.Json

data class AddEmailAddressRequest(
    @Json(name = "saveAsContact")
    val saveAsContact: Boolean?,
    @Json(name = "email")
    val email: String?
)
