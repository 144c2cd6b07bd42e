package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverFilteredListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverFilteredListModel

object RegisteredReceiverFilteredListMapper :
    GFMapper<RegisteredReceiverFilteredListResponse, RegisteredReceiverFilteredListModel> {

    override fun map(response: RegisteredReceiverFilteredListResponse): RegisteredReceiverFilteredListModel {
        // A missing transfer list becomes an empty list, so values is never null. The
        // search key is wrapped only when present and is otherwise null.
        return RegisteredReceiverFilteredListModel(
            contentData = GFRegisteredReceiverContentData(
                values = response.registeredTransferList?.map(RegisteredTransferMapper::map)
                    ?: emptyList()
            ),
            searchInputLocaliseKey = response.searchInputLocaliseKey?.toTextWrapper()
        )
    }
}
