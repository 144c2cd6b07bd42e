/*
 * Converts a registered-bill detail response into its domain model. The nickname and screen title
 * are copied as they are. Each bill goes through BillPayDeptInquiryBillMapper and each navigation
 * button through ActionButtonMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.ActionButtonMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel

object RegisteredBillDetailMapper : GFMapper<RegisteredBillDetailResponse, RegisteredBillDetailModel> {
    override fun map(response: RegisteredBillDetailResponse): RegisteredBillDetailModel {
        // A null billList or navigateButtons stays null rather than becoming empty. A non-null
        // list maps element by element and keeps its order, so an empty list maps to an empty
        // list.
        return RegisteredBillDetailModel(
            nickname = response.nickname,
            billList = response.billList?.map(BillPayDeptInquiryBillMapper::map),
            screenTitle = response.screenTitle,
            navigateButtons = response.navigateButtons?.map(ActionButtonMapper::map),
        )
    }
}
