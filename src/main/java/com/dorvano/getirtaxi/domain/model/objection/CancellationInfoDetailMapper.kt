/*
 * Maps the unfair-cancellation objection response into domain details, level by level. A null
 * value at any level stays null instead of becoming an empty value.
 */
package com.dorvano.getirtaxi.domain.model.objection

import com.dorvano.getirtaxi.data.model.objection.ObjectionSection
import com.dorvano.getirtaxi.data.model.objection.Option
import com.dorvano.getirtaxi.data.model.response.UnfairCancellationObjectionInfoResponse

object CancellationInfoDetailMapper {

    /**
     * Keeps the order of the options, so [Option("a","A")] becomes [OptionDetail("a","A")] with
     * selected false. Null input gives null, while an empty list gives an empty list.
     */
    private fun optionListToOptionDetailList(options: List<Option>?): List<OptionDetail>? {
        if (options == null) {
            return null
        }

        val details = mutableListOf<OptionDetail>()
        for (option in options) {
            details.add(OptionDetail(option.key, option.value))
        }

        return details
    }

    /**
     * A null section gives null, so CancellationInfoDetail.objectionSection is null and is never a
     * section with no content.
     */
    private fun toObjectionSectionDetail(section: ObjectionSection?): ObjectionSectionDetail? {
        if (section == null) {
            return null
        }

        return ObjectionSectionDetail(section.header, optionListToOptionDetailList(section.options))
    }

    fun responseToCancellationInfoDetail(objectionInfoResponse: UnfairCancellationObjectionInfoResponse?): CancellationInfoDetail? {
        // A missing response returns null, and callers must handle it.
        objectionInfoResponse ?: return null
        return CancellationInfoDetail(objectionInfoResponse.headerText,
                objectionInfoResponse.headerImageUrl,
                objectionInfoResponse.commentTitle,
                toObjectionSectionDetail(objectionInfoResponse.objectionSection),
                objectionInfoResponse.modalTitleText)
    }
}
