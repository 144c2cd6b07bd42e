/*
 * Maps one contact channel from JSON via Moshi, with strings and an optional message box; every
 * property defaults to null, so absent keys come back null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.squareup.moshi.Json

data class CommChannelResponse(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "enumKey")
    val enumKey: String? = null,
    @Json(name = "messageBoxModel")
    val messageBoxModel: MessageBoxResponse? = null
)
