/*
 * Builds CryptoInitModel from CryptoInitResponse, delegating the payment tool groups, last amount
 * and receiver information to their own mappers and copying the screen title and description as
 * they are.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.LastTransferAmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.CryptoInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel

internal object CryptoInitMapper : GFMapper<CryptoInitResponse, CryptoInitModel> {
    override fun map(response: CryptoInitResponse): CryptoInitModel {
        // The group mapper reads the whole response and returns a destructurable result: the
        // groups first, then the preselected tool.
        val (paymentToolGroups, selectedPayment) = PaymentToolGroupMapper.map(response)

        // lastAmount and receiverInformation are mapped only when present and stay null otherwise.
        return CryptoInitModel(
            screenTitle = response.screenTitle,
            paymentToolGroupModels = paymentToolGroups,
            selectedPaymentTool = selectedPayment,
            lastAmount = response.lastAmount?.let(LastTransferAmountMapper::map),
            receiverInformation = response.receiverInformation?.let(ReceiverInformationMapper::map),
            description = response.description
        )
    }
}
