/*
 * Maps a Kolas verification response to its domain model by copying the masked receiver name,
 * masked IBAN and value field by field, with nothing defaulted, filtered or checked here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyKolasResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel

object CustomTransferVerifyKolasMapper :
    GFMapper<CustomTransferVerifyKolasResponse, CustomTransferVerifyKolasModel> {
    override fun map(response: CustomTransferVerifyKolasResponse) =
        CustomTransferVerifyKolasModel(
            maskedReceiverName = response.maskedReceiverName,
            maskedIban = response.maskedIban,
            kolasValue = response.kolasValue,
        )
}
