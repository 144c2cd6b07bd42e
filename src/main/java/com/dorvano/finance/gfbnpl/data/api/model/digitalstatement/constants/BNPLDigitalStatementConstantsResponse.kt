/*
 * Moshi-mapped response with a title, a subtitle, a toggle state, a list of EmailListItem entries
 * and a list of information strings.
 */
package com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants

import com.squareup.moshi.Json

/**
 * Both lists and each of their elements are nullable, so callers must handle null before using
 * them.
 */
data class BNPLDigitalStatementConstantsResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "toggleState")
    val toggleState: Boolean? = null,
    @Json(name = "emailList")
    val emailList: List<EmailListItem?>? = null,
    @Json(name = "informationList")
    val informationList: List<String?>? = null
)
