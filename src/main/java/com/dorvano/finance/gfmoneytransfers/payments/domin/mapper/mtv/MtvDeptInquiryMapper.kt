/*
 * Maps an MtvDeptInquiryResponse into an MtvDeptInquiryModel, reusing BillPayDeptInquiryBillMapper
 * for each bill and PaymentToolGroupMapper, fed the whole response, for the payment tool groups.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv.MtvDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel

object MtvDeptInquiryMapper : GFMapper<MtvDeptInquiryResponse, MtvDeptInquiryModel> {

    override fun map(response: MtvDeptInquiryResponse): MtvDeptInquiryModel {
        val bills = response.billList?.map { BillPayDeptInquiryBillMapper.map(it) }
        // The first bill is preselected. A null bill list leaves both the list and the selection
        // null, and an empty list gives an empty list with no selection.
        val bill = bills?.firstOrNull()
        // PaymentToolGroupMapper gives a pair. First is the tool groups, second the selected tool.
        val (optionsInfo, optionsInfoTopMessage) = with(PaymentToolGroupMapper.map(response)) { Pair(this.first, this.second) }

        // Account information text is wrapped only when present; the screen title is copied as is.
        return MtvDeptInquiryModel(
            screenTitle = response.screenTitle,
            billList = bills,
            selectedBill = bill,
            selectedPaymentTool = optionsInfoTopMessage,
            paymentToolGroupModels = optionsInfo,
            accountInformationText = response.accountInformationText?.toTextWrapper()
        )
    }
}
