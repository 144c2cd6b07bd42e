/*
 * Builds the detail model for one selected registered receiver from the list-detail response,
 * lifting the fields of the nested selectedRegisteredTransfer to the top level.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListDetailModel

object RegisteredTransferListDetailMapper : GFMapper<RegisteredReceiverListDetailResponse, RegisteredReceiverListDetailModel> {

    override fun map(response: RegisteredReceiverListDetailResponse): RegisteredReceiverListDetailModel {
        // When selectedRegisteredTransfer is null, every receiver field comes out null and
        // registeredTransferDetails becomes an empty list. Each detail goes through
        // RegisteredTransferDetailMapper.toModel, so its type strings are resolved to enums. The
        // two button flags come from the outer response, not the selected receiver.
        return RegisteredReceiverListDetailModel(
            transferUnionId = response.selectedRegisteredTransfer?.transferUnionId,
            avatar = response.selectedRegisteredTransfer?.avatar?.let { RegisteredReceiverAvatarMapper.map(it) },
            nameSurname = response.selectedRegisteredTransfer?.nameSurname,
            nickName = response.selectedRegisteredTransfer?.nickName,
            registeredTransferDetails = response.selectedRegisteredTransfer?.registeredTransferDetails?.map { RegisteredTransferDetailMapper.toModel(it) }.orEmpty(),
            separateAccountButtonEnable = response.separateAccountButtonEnable.orFalse(),
            mergeAccountButtonEnable = response.mergeAccountButtonEnable.orFalse()
        )
    }
}
