/*
 * Models a success page payload: an account number, a message, an icon URL, text to share, and two
 * lists of ButtonResponse entries.
 */
package com.dorvano.finance.gfacc.account.data.api.model.successpage

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field is nullable with a null default, so an absent key and an explicit JSON null decode
 * alike; notShowSharableIcon is a Boolean? whose null differs from false, leaving callers to
 * choose its meaning.
 */
@JsonClass(generateAdapter = true)
data class AccSuccessResponse(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "sharableText")
    val sharableText: String? = null,
    @Json(name = "notShowSharableIcon")
    val notShowSharableIcon: Boolean? = null,
    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null,
    @Json(name = "operationButtonList")
    val operationButtonList: List<ButtonResponse>? = null,
    @Json(name = "successIconUrl")
    val successIconUrl: String? = null,
    @Json(name = "successMessage")
    val successMessage: String? = null
)
