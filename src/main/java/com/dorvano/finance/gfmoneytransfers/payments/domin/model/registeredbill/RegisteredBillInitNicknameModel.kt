/*
 * Tracks a bill nickname edit; newNickname starts from the current nickname, or empty when there
 * is none.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

data class RegisteredBillInitNicknameModel(
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val nickname: String? = null,
    val newNickname: String = nickname ?: "",
) {
    /**
     * Needs a real change and two characters: null to "ab" passes, "Home" to "H" fails, and an
     * unedited instance always fails.
     */
    public val isNewNicknameValid: Boolean
        get() = nickname != newNickname && newNickname.length >= 2
}
