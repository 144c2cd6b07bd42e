/*
 * Domain form of one question section. text holds the selected option values already joined for
 * display, and every field defaults to null.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

data class MasakQuestionSectionModel(
    val title: String? = null,
    val drawerTitle: String? = null,
    val masakQuestionType: String? = null,
    val optionType: String? = null,
    val selectedOptionList: List<OptionModel>? = null,
    val selectedOption: OptionModel? = null,
    val optionList: List<OptionModel>? = null,
    val text: String? = null
)
