/*
 * Wraps the registered receivers of a list response into the component's content data, with one
 * item per receiver built by RegisteredTransferMapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListModel

object RegisteredTransferListMapper : GFMapper<RegisteredReceiverListResponse, RegisteredReceiverListModel> {

    override fun map(response: RegisteredReceiverListResponse): RegisteredReceiverListModel {
        return RegisteredReceiverListModel(
            registeredTransfers = response.registeredTransfers?.run {
                GFRegisteredReceiverContentData(
                    values = map { RegisteredTransferMapper.map(it) }
                )
            }
        )
    }

}
