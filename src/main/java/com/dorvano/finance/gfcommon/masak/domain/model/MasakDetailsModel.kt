/*
 * Result of MasakDetailsMapper, which fills the section list with an empty list rather than null.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

data class MasakDetailsModel(
    val infoLabel: String? = null,
    val masakQuestionSectionList: List<MasakQuestionSectionModel>? = emptyList(),
    val showMasakQuestions: Boolean = false
)
