/*
 * Sends only a toggle's key and enabled flag, matching ToggleItemResponse's names.
 */
package com.dorvano.finance.gfkmh.data.api.model.application.input

import com.squareup.moshi.Json

data class ToggleItemRequest(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,
)
