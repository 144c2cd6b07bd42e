/*
 * Converts the initial-nickname response for a registered bill into its model. The nickname is
 * copied, and each bill goes through BillPayDeptInquiryBillMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillInitNicknameResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel

object RegisteredBillInitNicknameMapper : GFMapper<RegisteredBillInitNicknameResponse, RegisteredBillInitNicknameModel> {
    override fun map(response: RegisteredBillInitNicknameResponse): RegisteredBillInitNicknameModel {
        // A null billList stays null in the model. A non-empty list keeps its order.
        return RegisteredBillInitNicknameModel(
            billList = response.billList?.map(BillPayDeptInquiryBillMapper::map),
            nickname = response.nickname
        )
    }
}
