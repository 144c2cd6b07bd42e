/*
 * Parsed result of creating a token and password, carrying a bank customer number, an activation
 * token and optional user information.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfcommon.common.data.api.model.response.UserInformationResponse
import com.squareup.moshi.Json

data class CreateTokenPasswordResponse(
    @Json(name = "bankCustomerNumber") val bankCustomerNumber: String?,
    @Json(name = "activationToken") val activationToken: String?,
    @Json(name = "userInformation") val userInformation: UserInformationResponse? = null
)
