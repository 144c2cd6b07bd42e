/*
 * Converts a tax payment-process response into its domain model. Bills go through the bill-pay
 * inquiry mapper and the first bill is preselected. Payment tools come from the shared
 * payment-tool group mapper, whose result supplies both the group list and the selected tool.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxProcessResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryBillMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxProcessModel

internal object TaxProcessMapper : GFMapper<TaxProcessResponse, TaxProcessModel> {
    override fun map(response: TaxProcessResponse): TaxProcessModel {
        val paymentInfo = PaymentToolGroupMapper.map(response)
        // selectedBill below comes from this same list, so it is the very object at billList's
        // first position rather than a second mapping.
        val billList = response.billList?.map { BillPayDeptInquiryBillMapper.map(it) }
        // selectedBill is null when billList is null or empty, and accountInformationText stays
        // null when the response omits it.
        return TaxProcessModel(
            screenTitle = response.screenTitle,
            billList = billList,
            selectedBill = billList?.firstOrNull(),
            paymentToolGroupModels = paymentInfo.first,
            selectedPaymentTool = paymentInfo.second,
            accountInformationText = response.accountInformationText?.toTextWrapper(),
        )
    }
}
