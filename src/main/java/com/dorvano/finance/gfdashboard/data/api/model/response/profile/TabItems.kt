/*
 * Describes one tab entry decoded by Moshi, with its text or text key, colour, image URL, tag and
 * Deeplink, all null by default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * textColor and imageUrl stay raw strings, and nothing here parses or checks them.
 */
data class TabItems(
    @param:Json(name = "text") val text: String? = null,
    @param:Json(name = "textKey") val textKey: String? = null,
    @param:Json(name = "textColor") val textColor: String? = null,
    @param:Json(name = "imageUrl") val imageUrl: String? = null,
    @param:Json(name = "tag") val tag: String? = null,
    @param:Json(name = "deeplink") val deeplink: Deeplink? = null
)
