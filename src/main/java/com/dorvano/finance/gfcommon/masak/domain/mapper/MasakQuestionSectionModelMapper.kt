/*
 * Maps one question section response into its domain model. Every option goes through
 * OptionModelMapper, and a display string is built from the selected options.
 */
package com.dorvano.finance.gfcommon.masak.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.masak.data.response.MasakQuestionSectionResponse
import com.dorvano.finance.gfcommon.masak.domain.model.MasakQuestionSectionModel
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.space

object MasakQuestionSectionModelMapper : GFMapper<MasakQuestionSectionResponse, MasakQuestionSectionModel> {
    override fun map(response: MasakQuestionSectionResponse): MasakQuestionSectionModel {
        val title = response.title
        val drawerTitle = response.drawerTitle
        val masakQuestionType = response.masakQuestionType
        val optionType = response.optionType
        // Null lists and a null selectedOption stay null rather than becoming empty, so callers
        // must tell missing apart from empty.
        val selectedOptionList = response.selectedOptionList?.map {
            OptionModelMapper.map(it)
        }
        val selectedOption = response.selectedOption?.let {
            OptionModelMapper.map(it)
        }
        val optionList = response.optionList?.map {
            OptionModelMapper.map(it)
        }
        // Built from the raw responses, not the mapped models. Options whose value is null are
        // dropped, and the rest are joined with the comma and space separators. For values A, null
        // and B, the text is A and B joined by that separator.
        val text = response.selectedOptionList?.filter {
            it.value != null
        }?.joinToString(separator = String.comma + String.space) {
            // orEmpty only satisfies the type, since nulls were filtered out above.
            it.value.orEmpty()
        }

        return MasakQuestionSectionModel(
            title = title,
            drawerTitle = drawerTitle,
            masakQuestionType = masakQuestionType,
            optionType = optionType,
            selectedOptionList = selectedOptionList,
            selectedOption = selectedOption,
            optionList = optionList,
            text = text
        )
    }
}
