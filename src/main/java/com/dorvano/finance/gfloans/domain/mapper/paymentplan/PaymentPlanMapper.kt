/*
 * Builds the loan payment plan model from its response. It copies the loan dates, term, amount and
 * currency, and passes the installment lists and information items to detail mappers.
 */
package com.dorvano.finance.gfloans.domain.mapper.paymentplan

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.paymentplan.GetPaymentPlanResponse
import com.dorvano.finance.gfloans.domain.mapper.detail.DetailPaymentPlanMapper
import com.dorvano.finance.gfloans.domain.mapper.detail.InformationMapper
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel

object PaymentPlanMapper : GFMapper<GetPaymentPlanResponse, LoanPaymentPlanModel> {

    /**
     * Both installment lists are handed whole to DetailPaymentPlanMapper, so that mapper receives
     * a list and returns the mapped result. A null list stays null.
     */
    override fun map(response: GetPaymentPlanResponse): LoanPaymentPlanModel = LoanPaymentPlanModel(
        loanApplicationDate = response.loanApplicationDate,
        loanFinishDate = response.loanFinishDate,
        term = response.term,
        loanAmount = response.loanAmount,
        currencySymbol = response.currencySymbol,
        unpaidInstallmentList = response.unpaidInstallmentList?.let { DetailPaymentPlanMapper.map(
            it
        ) },
        paidInstallmentList = response.paidInstallmentList?.let { DetailPaymentPlanMapper.map(
            it
        ) },
        additionalInfoArea = response.additionalInfoArea?.map {
            // Unlike the installment lists, information items are mapped one at a time, keeping
            // their order.
            InformationMapper.map(it)
        },
        formattedLoanApplicationDate = response.formattedLoanApplicationDate,
        formattedLoanFinishedDate = response.formattedLoanFinishedDate
    )
}
