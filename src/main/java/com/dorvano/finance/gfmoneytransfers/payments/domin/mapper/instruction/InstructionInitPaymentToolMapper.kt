/*
 * Builds the model used to pick a payment tool when starting an instruction. Bills are mapped one
 * by one, and the whole response is handed to the shared payment tool group mapper. The title,
 * selected account id and currencies are copied through unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitPaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel

object InstructionInitPaymentToolMapper : GFMapper<InstructionInitPaymentToolResponse,
        InstructionInitPaymentToolModel> {

    override fun map(response: InstructionInitPaymentToolResponse): InstructionInitPaymentToolModel {
        // Null bills stay null, and the order of the bills is kept.
        val billModels = response.bills?.map { bill ->
            BillPayDeptInquiryBillMapper.map(bill)
        }

        // Payment tool groups paired with the selected payment tool
        val paymentToolPair = PaymentToolGroupMapper.map(response)

        // The pair's first element fills accounts and its second fills cards. If the group mapper
        // changed the order of that pair, the two lists would swap here.
        return InstructionInitPaymentToolModel(
            title = response.title,
            bills = billModels,
            accounts = paymentToolPair.first,
            cards = paymentToolPair.second,
            selectedAccountUniqueId = response.selectedAccountUniqueId,
            currencies = response.currencies
        )
    }
}
