/*
 * Carries an info key plus its ordered string parameters, nested in closure details.
 */
package com.dorvano.finance.gfloans.data.api.model.response.closure

import com.squareup.moshi.Json

data class InfoTextDto(
    @Json(name = "infoKey") val infoKey: String? = null,
    @Json(name = "infoParameters") val infoParameters: List<String>? = null
)
