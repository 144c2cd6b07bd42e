/*
 * Turns one search-result response into a SearchResultModel by copying plain fields and passing
 * the avatar and tooltip through their own mappers only when they are present. Each of the three
 * enum fields is found by exact name match against that enum's entries, so an unknown or null
 * string gives null instead of throwing as valueOf would.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchResultResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverAvatarMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverToolTipMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.search.SearchResultModel

object SearchResultMapper: GFMapper<SearchResultResponse, SearchResultModel> {
    override fun map(response: SearchResultResponse): SearchResultModel {
        // The arguments are positional, so their order must follow SearchResultModel's
        // constructor; swapping two same-typed fields such as text and subText would compile
        // without error.
        return SearchResultModel(
            response.avatar?.let { RegisteredReceiverAvatarMapper.map(it) },
            response.id,
            response.text,
            response.subText,
            response.underText,
            InquiryType.entries.firstOrNull { it.name == response.inquiryType },
            response.inquiryValue,
            InquiryValueType.entries.firstOrNull { it.name == response.inquiryValueType },
            ProcessType.entries.firstOrNull { it.name == response.processType },
            response.toolTip?.let { RegisteredReceiverToolTipMapper.map(it) },
            response.verifyScreenNotShowed
        )
    }
}
