/*
 * Maps one bill of a debt inquiry response into its domain model. The amount goes to AmountMapper,
 * each detail row goes to BillPayDeptInquiryBillDetailMapper, and the title and info text are
 * wrapped as text wrappers when present.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

internal object BillPayDeptInquiryBillMapper : GFMapper<BillPayDeptInquiryBillResponse, BillPayDeptInquiryBillModel> {

    override fun map(response: BillPayDeptInquiryBillResponse): BillPayDeptInquiryBillModel {
        val billNumber = response.billId
        val lateFlag = response.isLate.orFalse()
        // AmountMapper runs only when billAmount is present, and otherwise the model's amount is
        // null.
        val amountModel = response.billAmount?.let {
            AmountMapper.map(it)
        }
        // A null detail list stays null rather than becoming empty, and the rows keep the response
        // order.
        val detailList = response.billDetail?.map { BillPayDeptInquiryBillDetailMapper.map(it) }
        val headingWrapper = response.title?.toTextWrapper()
        val infoWrapper = response.infoText?.toTextWrapper()
        return BillPayDeptInquiryBillModel(
            billId = billNumber,
            isLate = lateFlag,
            billAmount = amountModel,
            billDetail = detailList,
            title = headingWrapper,
            infoText = infoWrapper
        )
    }
}
