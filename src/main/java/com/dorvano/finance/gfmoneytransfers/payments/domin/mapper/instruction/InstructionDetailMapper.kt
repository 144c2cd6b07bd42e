/*
 * Converts an instruction detail response into its domain model: account, card, bill and button
 * entries each go through their own shared mapper, and the converted account or card is then
 * folded into a single payment tool.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.ActionButtonMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CardMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel

object InstructionDetailMapper : GFMapper<InstructionDetailResponse, InstructionDetailModel> {

    override fun map(response: InstructionDetailResponse): InstructionDetailModel {
        val accountModel = response.account?.
            let { account -> AccountMapper.map(account) }
        val cardModel = response.card?.
            let { card -> CardMapper.map(card) }
        // An account takes priority over a card: if the response carries both, the card is
        // dropped; if it carries neither, an empty AccountModel fills in, so paymentTool is never
        // null.
        val paymentTool = accountModel?.let { PaymentToolModel.Account(it) }
            ?: cardModel?.let { PaymentToolModel.Card(it) }
            ?: PaymentToolModel.Account(AccountModel())

        // A missing bill list stays null rather than becoming empty; the button list below follows
        // the same rule.
        val billModels = response.billList?.
            map { bill-> BillPayDeptInquiryBillMapper.map(bill) }

        val actionButtons = response.navigateButtons?.
            map { button -> ActionButtonMapper.map(button) }

        return InstructionDetailModel(
            nickname = response.nickname,
            billList = billModels,
            paymentTool = paymentTool,
            screenTitle = response.screenTitle,
            navigateButtons = actionButtons
        )
    }
}
