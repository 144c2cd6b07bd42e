/*
 * Converts a lottery init response into a LotteryInitModel by handing each part to a shared
 * mapper. The payment tool groups and the selected tool both come from one PaymentToolGroupMapper
 * call on the whole response. Company information, last amount, fee amount and fee info are each
 * mapped only when present and stay null otherwise. screenTitle is copied as is.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.LastTransferAmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery.LotteryInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayCompanyInformationMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LotteryInitModel

object LotteryInitMapper : GFMapper<LotteryInitResponse, LotteryInitModel> {

    override fun map(response: LotteryInitResponse): LotteryInitModel {
        // Destructuring is positional: the first component becomes paymentToolGroupModels and the
        // second selectedPaymentTool.
        val (paymentToolGroups, selectedPaymentTool) = PaymentToolGroupMapper.map(response)

        // Reuses the bill pay company mapper, so lottery company details end up in the same model
        // type as bill payment.
        val companyInformation =
            response.companyInformation?.let { BillPayCompanyInformationMapper.map(it) }

        val lastTransferAmount =
            response.lastAmount?.let { LastTransferAmountMapper.map(it) }

        val feeAmount = response.feeAmount?.let { AmountMapper.map(it) }

        // A null feeInfo leaves feeInfo in the model null without calling LocalizeMapper.
        val feeInfoText = response.feeInfo?.let { LocalizeMapper.map(it) }

        // Named arguments tie each mapped local to its model field, so the order of the locals
        // above does not matter.
        return LotteryInitModel(
            screenTitle = response.screenTitle,
            paymentToolGroupModels = paymentToolGroups,
            selectedPaymentTool = selectedPaymentTool,
            companyInformation = companyInformation,
            lastAmount = lastTransferAmount,
            feeAmount = feeAmount,
            feeInfo = feeInfoText,
        )
    }
}
