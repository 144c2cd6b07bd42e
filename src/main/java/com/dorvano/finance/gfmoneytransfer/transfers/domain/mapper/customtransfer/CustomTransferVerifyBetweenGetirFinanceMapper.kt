/*
 * Copies the masked receiver name and the between-value field of a verify response one-to-one into
 * the domain model, with no defaults, checks or conversion, and holds no state between calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyBetweenGetirFinanceResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel

object CustomTransferVerifyBetweenGetirFinanceMapper :
    GFMapper<CustomTransferVerifyBetweenGetirFinanceResponse, CustomTransferVerifyBetweenGetirFinanceModel> {
    override fun map(response: CustomTransferVerifyBetweenGetirFinanceResponse) =
        CustomTransferVerifyBetweenGetirFinanceModel(
            maskedReceiverName = response.maskedReceiverName,
            betweenGetirFinanceValue = response.betweenGetirFinanceValue,
        )
}
