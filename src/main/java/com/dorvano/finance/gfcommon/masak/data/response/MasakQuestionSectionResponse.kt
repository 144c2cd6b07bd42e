/*
 * Moshi model for one masak question section: its titles, the question and option types, the
 * current selection as a list or a single option, and the options offered.
 */
package com.dorvano.finance.gfcommon.masak.data.response

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a missing key leaves that field null.
 */
data class MasakQuestionSectionResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "drawerTitle") val drawerTitle: String? = null,
    @Json(name = "masakQuestionType") val masakQuestionType: String? = null,
    @Json(name = "optionType") val optionType: String? = null,
    @Json(name = "selectedOptionList") val selectedOptionList: List<OptionResponse>? = null,
    @Json(name = "selectedOption") val selectedOption: OptionResponse? = null,
    @Json(name = "optionList") val optionList: List<OptionResponse>? = null
)
