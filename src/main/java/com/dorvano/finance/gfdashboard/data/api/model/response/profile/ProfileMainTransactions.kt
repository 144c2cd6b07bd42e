/*
 * Describes one entry of the profile reply's nested transactions list, read from JSON with each
 * key mapped to the property of the same name.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null. text and shortText each have a matching key
 * field, and colors arrive as plain strings.
 */
data class ProfileMainTransactions(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "textKey")
    val textKey: String? = null,
    @Json(name = "shortText")
    val shortText: String? = null,
    @Json(name = "shortTextKey")
    val shortTextKey: String? = null,
    @Json(name = "shortTextColor")
    val shortTextColor: String? = null,
    @Json(name = "textColor")
    val textColor: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "tag")
    val tag: String? = null,
    @Json(name = "versionTag")
    val versionTag: String? = null,
    @Json(name = "eventName")
    val eventName: String? = null
)
