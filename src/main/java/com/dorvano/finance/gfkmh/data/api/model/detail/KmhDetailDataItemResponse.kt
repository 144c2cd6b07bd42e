/*
 * Moshi model for one detail data item, with title texts, a key, a selection flag,
 * KmhDetailRowItemResponse rows and ButtonResponse buttons.
 */
package com.dorvano.finance.gfkmh.data.api.model.detail

import com.dorvano.finance.gfkmh.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

/**
 * isSelected is a nullable Boolean, so null must be handled apart from false.
 */
data class KmhDetailDataItemResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "interestInfo")
    val interestInfo: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "isSelected")
    val isSelected: Boolean? = null,
    @Json(name = "rowList")
    val rowList: List<KmhDetailRowItemResponse>? = null,
    @Json(name = "buttonList")
    val buttonList: List<ButtonResponse>? = null,
)
