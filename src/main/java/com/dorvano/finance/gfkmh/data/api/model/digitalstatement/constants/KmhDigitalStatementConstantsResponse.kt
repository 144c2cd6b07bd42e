/*
 * Parses the digital statement settings payload: title and subtitle texts, the current toggle
 * state, EmailListItem entries and plain information strings, all nullable and defaulting to null
 * when absent.
 */
package com.dorvano.finance.gfkmh.data.api.model.digitalstatement.constants

import com.squareup.moshi.Json

data class KmhDigitalStatementConstantsResponse(
    @param:Json(name = "title")
    val title: String? = null,

    @param:Json(name = "subTitle")
    val subTitle: String? = null,

    @param:Json(name = "toggleState")
    val toggleState: Boolean? = null,

    @param:Json(name = "emailList")
    val emailList: List<EmailListItem>? = null,

    @param:Json(name = "informationList")
    val informationList: List<String>? = null
)
