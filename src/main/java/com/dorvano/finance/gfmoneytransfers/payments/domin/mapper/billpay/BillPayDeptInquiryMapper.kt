/*
 * Builds the debt-inquiry screen model from a single response. It maps each bill through
 * BillPayDeptInquiryBillMapper, takes the payment tool groups and the preselected tool from
 * PaymentToolGroupMapper, and wraps the account information text.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryModel

internal object BillPayDeptInquiryMapper : GFMapper<BillPayDeptInquiryResponse, BillPayDeptInquiryModel> {

    override fun map(response: BillPayDeptInquiryResponse): BillPayDeptInquiryModel {
        val billsModel = response.billList?.map { BillPayDeptInquiryBillMapper.map(it) }
        // PaymentToolGroupMapper returns a pair: the groups and the tool selected at the start.
        val (paymentToolGroups, selectedPaymentTool) = PaymentToolGroupMapper.map(response)
        // A null bill list gives no selected bill, but an empty non-null list makes first() throw
        // NoSuchElementException.
        val selectedBill = billsModel?.first()
        val accountInfo = response.accountInformationText?.toTextWrapper()

        return BillPayDeptInquiryModel(
            screenTitle = response.screenTitle,
            billList = billsModel,
            selectedBill = selectedBill,
            paymentToolGroupModels = paymentToolGroups,
            selectedPaymentTool = selectedPaymentTool,
            accountInformationText = accountInfo
        )
    }
}
