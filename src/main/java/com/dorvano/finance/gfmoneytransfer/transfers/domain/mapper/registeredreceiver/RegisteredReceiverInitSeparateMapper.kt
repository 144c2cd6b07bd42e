/*
 * Builds the same RegisteredReceiverInitMergeSeparateModel used for merging, here from a separate
 * init response. Each selected registered transfer detail is converted with
 * RegisteredTransferDetailMapper.toModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel

object RegisteredReceiverInitSeparateMapper :
    GFMapper<RegisteredReceiverInitSeparateResponse, RegisteredReceiverInitMergeSeparateModel> {

    override fun map(response: RegisteredReceiverInitSeparateResponse): RegisteredReceiverInitMergeSeparateModel {
        // A missing selectedRegisteredTransferDetails list maps to an empty list rather than null,
        // and nameSurname passes through unchanged.
        return RegisteredReceiverInitMergeSeparateModel(
            nameSurname = response.nameSurname,
            transferDetails = response.selectedRegisteredTransferDetails
                ?.map(RegisteredTransferDetailMapper::toModel) ?: emptyList()
        )
    }
}
