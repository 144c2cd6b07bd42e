/*
 * Holds the JSON-mapped content of an exit drawer: an enabled flag plus message, primary button
 * and subtitle lists, each made of KeyValuePair entries.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * All four properties are nullable without defaults, so a null flag or list reaches callers as
 * null, not as false or an empty list.
 */
@StabilityInferred(parameters = 0)
data class DobProductExitDrawerItemResponse(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "messageList")
    val messageList: List<KeyValuePair>?,
    @Json(name = "primaryButtonList")
    val primaryButtonList: List<KeyValuePair>?,
    @Json(name = "subTitleList")
    val subTitleList: List<KeyValuePair>?
)
