/*
 * Turns a SearchVerifyResponse into GFRegisteredReceiverContentData. Each search result is first
 * mapped through SearchResultMapper, then copied into a GFRegisteredReceiverContentItemData. Each
 * item's reference type is chosen from its own inquiry type rather than fixed. Both subtitle lines
 * are forced to non-null strings, and tooltip data is carried through unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse

/**
 * The mapper is a stateless singleton, so the same instance is safe to reuse for every response.
 */
object SearchVerifyKolasMapper: GFMapper<SearchVerifyResponse, GFRegisteredReceiverContentData> {
    /**
     * A null searchResult yields an empty values list, never null. Otherwise there is exactly one
     * item per result, in response order.
     */
    override fun map(response: SearchVerifyResponse): GFRegisteredReceiverContentData {
        // title falls back to an empty string. subText and underText become empty strings through
        // orEmpty, so both subtitle rows always receive a string.
        return GFRegisteredReceiverContentData(
            values = response.searchResult?.let { list ->
                list.map { response ->
                    SearchResultMapper.map(response)
                }.map { model ->
                    GFRegisteredReceiverContentItemData(
                        avatar = model.avatar,
                        title = model.text ?: "",
                        subTitle = model.subText.orEmpty(),
                        subTitle2 = model.underText.orEmpty(),
                        searchId = model.id,
                        referenceType = when (model.inquiryType) {
                            // Only this inquiry type maps to WITH_BETWEEN_GF. Every other value,
                            // including a null inquiryType, falls to else and gives WITH_KOLAS. In
                            // that null case the inquiryType field below is also null.
                            InquiryType.GETIR_FINANCE -> ReferenceType.WITH_BETWEEN_GF.name
                            else -> ReferenceType.WITH_KOLAS.name
                        },
                        inquiryType = model.inquiryType?.name,
                        inquiryValue = model.inquiryValue,
                        inquiryValueType = model.inquiryValueType?.name,
                        processType = model.processType?.name,
                        toolTipData = model.toolTip,
                        verifyScreenNotShowed = model.verifyScreenNotShowed.orFalse()
                    )
                }
            } ?: emptyList()
        )
    }
}
