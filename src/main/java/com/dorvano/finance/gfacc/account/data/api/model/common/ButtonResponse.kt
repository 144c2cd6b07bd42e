package com.dorvano.finance.gfacc.account.data.api.model.common

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional; a missing key decodes to null. The Alias getters read the same fields.
 */
@JsonClass(generateAdapter = true)
data class ButtonResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "iconLink")
    val iconLink: String? = null,
    @Json(name = "label")
    val label: String? = null
) {
    val deeplinkAlias: Deeplink? get() = deeplink
    val iconLinkAlias: String? get() = iconLink
    val labelAlias: String? get() = label
}
