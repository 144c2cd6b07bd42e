/*
 * Holds a password validation body that names the flow by its id and type, both optional.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class ValidatePasswordRequest(
    @Json(name = "flowId") val flowId: String? = null,
    @Json(name = "flowType") val flowType: String? = null,
)
