/*
 * Converts the MASAK info response into MasakDetailsModel by flattening the nested masakInfo
 * section and handing each question section to MasakQuestionSectionModelMapper.
 */
package com.dorvano.finance.gfcommon.masak.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.masak.data.response.MasakInfoResponse
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcore.extensions.orFalse

object MasakDetailsMapper : GFMapper<MasakInfoResponse, MasakDetailsModel> {
    override fun map(response: MasakInfoResponse): MasakDetailsModel {
        val section = response.masakInfo
        // orFalse turns the nullable chain into the non-null Boolean the model needs.
        val showMasakQuestions = section?.showMasakQuestions.orFalse()
        val infoLabel = section?.infoLabel

        // A null section or null list becomes an empty list, so this field is never null here even
        // though the model allows it.
        val masakQuestionSectionList = section?.masakQuestionSectionList?.map {
            MasakQuestionSectionModelMapper.map(it)
        } ?: emptyList()

        return MasakDetailsModel(
            infoLabel = infoLabel,
            masakQuestionSectionList = masakQuestionSectionList,
            showMasakQuestions = showMasakQuestions
        )
    }
}
