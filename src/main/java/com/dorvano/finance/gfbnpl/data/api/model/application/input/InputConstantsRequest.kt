/*
 * Request body with a single optional flowType string, null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.squareup.moshi.Json

data class InputConstantsRequest(
    @Json(name = "flowType") val flowType : String? = null,
)
