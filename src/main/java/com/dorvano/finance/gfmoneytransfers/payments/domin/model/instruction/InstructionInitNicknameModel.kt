package com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

/**
 * newNickname defaults to nickname or empty, so a freshly built model is never changeable.
 */
data class InstructionInitNicknameModel(
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val nickname: String? = null,
    val newNickname: String = nickname.orEmpty()
) {
    // A new nickname is accepted only if it differs from the current one and has at least two characters
    fun isNicknameChangeable(): Boolean = nickname != newNickname && newNickname.length >= 2
}
