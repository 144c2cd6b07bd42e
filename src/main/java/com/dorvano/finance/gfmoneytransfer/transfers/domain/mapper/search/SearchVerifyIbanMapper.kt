/*
 * Turns a SearchVerifyResponse into GFRegisteredReceiverContentData. Each search result is first
 * run through SearchResultMapper, and the resulting model's fields are copied into a
 * GFRegisteredReceiverContentItemData. Every item gets the same fixed reference type string.
 * Nullable enums are reduced to their names, so they stay null when absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse

/**
 * The mapper is a stateless singleton, so every caller shares one instance without any setup.
 */
object SearchVerifyIbanMapper: GFMapper<SearchVerifyResponse, GFRegisteredReceiverContentData> {
    /**
     * A null searchResult gives an empty values list rather than null. An empty list also yields
     * no items. Items keep the response's order, one item per result.
     */
    override fun map(response: SearchVerifyResponse): GFRegisteredReceiverContentData {
        // Only title is given a fallback, an empty string. subTitle is passed on as is and may be
        // null.
        return GFRegisteredReceiverContentData(
            values = response.searchResult?.let { list ->
                list.map { response ->
                    SearchResultMapper.map(response)
                }.map { model ->
                    GFRegisteredReceiverContentItemData(
                        avatar = model.avatar,
                        title = model.text ?: "",
                        subTitle = model.subText,
                        searchId = model.id,
                        referenceType = "WITH_IBAN_VERIFY",
                        inquiryType = model.inquiryType?.name,
                        inquiryValue = model.inquiryValue,
                        inquiryValueType = model.inquiryValueType?.name,
                        processType = model.processType?.name,
                        verifyScreenNotShowed = model.verifyScreenNotShowed.orFalse()
                    )
                }
            } ?: emptyList()
        )
    }
}
