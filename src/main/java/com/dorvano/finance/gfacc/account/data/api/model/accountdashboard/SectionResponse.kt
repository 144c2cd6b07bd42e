/*
 * Describes one parsed dashboard section: a title label, the buttons beside the title and its
 * account items.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing JSON keys leave the matching lists or label null.
 */
@JsonClass(generateAdapter = true)
data class SectionResponse(
    @Json(name = "accountItems") val accountItems: List<AccountItemResponse>? = null,
    @Json(name = "titleLabel") val titleLabel: String? = null,
    @Json(name = "titleButtonList") val titleButtonList: List<ButtonResponse>? = null
)
