/*
 * Converts a nickname setup response into its domain model, running each bill through the shared
 * bill mapper and copying the nickname as received.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitNicknameResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel

object InstructionInitNicknameMapper : GFMapper<InstructionInitNicknameResponse, InstructionInitNicknameModel> {

    override fun map(response: InstructionInitNicknameResponse): InstructionInitNicknameModel {
        // When the response has no bill list the model gets null, not an empty list; an empty list
        // maps to an empty list.
        val billModels = response.billList?.map { bill ->
            BillPayDeptInquiryBillMapper.map(bill)
        }

        return InstructionInitNicknameModel(
            billList = billModels,
            nickname = response.nickname
        )
    }
}
