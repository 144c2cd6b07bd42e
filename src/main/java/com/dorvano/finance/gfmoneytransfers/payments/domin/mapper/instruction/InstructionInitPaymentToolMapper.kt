package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitPaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel

object InstructionInitPaymentToolMapper : GFMapper<InstructionInitPaymentToolResponse,
        InstructionInitPaymentToolModel> {

    override fun map(response: InstructionInitPaymentToolResponse): InstructionInitPaymentToolModel {
        // Null bills stays null rather than becoming an empty list.
        val billModels = response.billList?.map { bill ->
            BillPayDeptInquiryBillMapper.map(bill)
        }

        // Payment tool groups paired with the selected payment tool
        val paymentToolPair = PaymentToolGroupMapper.map(response)

        // The pair's first element fills the groups and its second the selected tool.
        // The selected unique ids pass through as received.
        return InstructionInitPaymentToolModel(
            screenTitle = response.screenTitle,
            billList = billModels,
            paymentToolGroupModels = paymentToolPair.first,
            selectedPaymentTool = paymentToolPair.second,
            selectedAccountUniqueId = response.selectedAccountUniqueId,
            selectedCardUniqueId = response.selectedCardUniqueId
        )
    }
}
