package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse

/**
 * Builds IBAN-verify receiver rows. Every row gets the fixed account type "WITH_IBAN_VERIFY",
 * starts unselected, and has no menu items or description.
 */
object SearchVerifyIbanMapper: GFMapper<SearchVerifyResponse, GFRegisteredReceiverContentData> {
    override fun map(response: SearchVerifyResponse): GFRegisteredReceiverContentData {
        // A null result list gives an empty item list, not null. A null title becomes an empty
        // string, but the subtitle stays nullable here. A null verify flag becomes false through
        // orFalse.
        return GFRegisteredReceiverContentData(
            items = response.searchResultAlias?.let { list ->
                list.map { response ->
                    SearchResultMapper.map(response)
                }.map { model ->
                    GFRegisteredReceiverContentItemData(
                        avatarValue = model.avatarValue,
                        titleValue = model.textValue ?: "",
                        subTitleValue = model.subTextValue,
                        isSelectedValue = false,
                        idValue = model.idValue,
                        descriptionValue = null,
                        accountTypeValue = "WITH_IBAN_VERIFY",
                        inquiryTypeValue = model.inquiryTypeValue?.name,
                        inquiryValueValue = model.inquiryValueText,
                        inquiryValueTypeValue = model.inquiryValueTypeValue?.name,
                        processTypeValue = model.processTypeValue?.name,
                        menuItemsValue = emptyList(),
                        verifyPageShowAlreadyValue = model.verifyScreenNotShowedValue.orFalse()
                    )
                }
            } ?: emptyList()
        )
    }
}
