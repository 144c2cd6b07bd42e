/*
 * Moshi model holding the masak info label, the question sections and whether those questions
 * should be shown.
 */
package com.dorvano.finance.gfcommon.masak.data.response

import com.squareup.moshi.Json

/**
 * An absent list key gives an empty list, but an explicit JSON null keeps it null, so readers must
 * handle both.
 */
data class MasakDetailsResponse(
    @Json(name = "infoLabel") val infoLabel: String? = null,
    @Json(name = "masakQuestionSectionList") val masakQuestionSectionList: List<MasakQuestionSectionResponse>? = emptyList(),
    @Json(name = "showMasakQuestions") val showMasakQuestions: Boolean = false
)
