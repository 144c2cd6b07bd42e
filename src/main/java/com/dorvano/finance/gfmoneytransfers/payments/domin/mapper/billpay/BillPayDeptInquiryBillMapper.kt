package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

internal object BillPayDeptInquiryBillMapper : GFMapper<BillPayDeptInquiryBillResponse, BillPayDeptInquiryBillModel> {

    override fun map(response: BillPayDeptInquiryBillResponse): BillPayDeptInquiryBillModel {
        val billNumber = response.billNumber
        // A missing late flag is read as false.
        val lateFlag = orFalse(response.lateFlag)
        // A null amount stays null and is not mapped to zero.
        val amountModel = response.amount?.let {
            AmountMapper.map(it)
        }
        // A null detail list stays null, and an empty list maps to an empty list. Each row goes
        // through the detail mapper.
        val detailList = response.detailList?.map { BillPayDeptInquiryBillDetailMapper.map(it) }
        val headingWrapper = response.heading?.toTextWrapper()
        val infoWrapper = response.info?.toTextWrapper()
        return BillPayDeptInquiryBillModel(
            billNumber = billNumber,
            lateFlag = lateFlag,
            amount = amountModel,
            detailList = detailList,
            heading = headingWrapper,
            info = infoWrapper
        )
    }
}
