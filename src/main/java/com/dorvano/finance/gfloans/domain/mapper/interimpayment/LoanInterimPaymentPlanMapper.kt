/*
 * Converts the interim-payment plan response into its domain model. Numeric strings become
 * doubles, and both the unpaid and paid installment lists pass through DetailPaymentPlanMapper.
 * The formatted strings are kept alongside the parsed numbers.
 */
package com.dorvano.finance.gfloans.domain.mapper.interimpayment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimPaymentPlanDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.detail.DetailPaymentPlanMapper
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel

object LoanInterimPaymentPlanMapper :
    GFMapper<LoanInterimPaymentPlanDetailsResponse, LoanInterimPaymentPlanDetailsModel> {

    override fun map(response: LoanInterimPaymentPlanDetailsResponse): LoanInterimPaymentPlanDetailsModel {
        return with(response) {
            LoanInterimPaymentPlanDetailsModel(
                term = term,
                loanAmount = loanAmount?.toDoubleOrNull(),
                monthlyAmount = monthlyAmount?.toDoubleOrNull(),
                interestRate = interestRate?.toDoubleOrNull(),
                interimPaymentPlanDetailsModel = InterimPaymentDetailModel(
                    unpaidPaymentPlanDetailList = unpaidPaymentPlanDetailList?.let {
                        DetailPaymentPlanMapper.map(
                            it
                        )
                    },
                    paidPaymentPlanDetailList = paidPaymentPlanDetailList?.let { DetailPaymentPlanMapper.map(it) },
                    currency = currency
                ),
                formattedLoanAmount = formattedLoanAmount,
                formattedMonthlyAmount = formattedMonthlyAmount,
                formattedInterestRate = formattedInterestRate,
                currency = currency
            )
        }
    }
}
