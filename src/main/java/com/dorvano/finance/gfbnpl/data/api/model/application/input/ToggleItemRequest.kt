/*
 * Request pair of a toggle key and its enabled flag, both nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.squareup.moshi.Json

data class ToggleItemRequest(
    @Json(name = "key") val key: String? = null,
    @Json(name = "isEnabled") val isEnabled : Boolean? = null,
)
