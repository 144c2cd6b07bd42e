/*
 * Maps an option response to OptionModel; MasakQuestionSectionModelMapper uses it for option lists
 * and selected options.
 */
package com.dorvano.finance.gfcommon.masak.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.masak.data.response.OptionResponse
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel

object OptionModelMapper : GFMapper<OptionResponse, OptionModel> {
    override fun map(response: OptionResponse): OptionModel {
        // A null code becomes an empty string, while value and isEditable pass through unchanged.
        val code = response.code.orEmpty()
        val value = response.value
        val isEditable = response.isEditable

        return OptionModel(
            code = code,
            value = value,
            isEditable = isEditable
        )
    }
}
