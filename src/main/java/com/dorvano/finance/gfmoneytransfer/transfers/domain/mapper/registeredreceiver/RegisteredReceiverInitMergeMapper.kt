/*
 * Builds the shared merge and separate model from a merge init response. It takes the name and
 * converts each mergeable transfer detail with RegisteredTransferDetailMapper.toModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitMergeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel

object RegisteredReceiverInitMergeMapper :
    GFMapper<RegisteredReceiverInitMergeResponse, RegisteredReceiverInitMergeSeparateModel> {

    override fun map(response: RegisteredReceiverInitMergeResponse): RegisteredReceiverInitMergeSeparateModel {
        // A null mergeAbleTransferDetail becomes an empty list, so transferDetails is never null.
        // nameSurname is copied as is.
        return RegisteredReceiverInitMergeSeparateModel(
            nameSurname = response.nameSurname,
            transferDetails = response.mergeAbleTransferDetail
                ?.map(RegisteredTransferDetailMapper::toModel) ?: emptyList()
        )
    }
}
