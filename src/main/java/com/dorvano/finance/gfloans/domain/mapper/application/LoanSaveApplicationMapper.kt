/*
 * Converts the response to saving a loan application into the domain save model. Nested data is
 * delegated: payment plan entries to InstallmentDetailMapper, insurance detail to
 * InsuranceDetailMapper, accounts to AccountMapper and currencies to CurrencyMapper. The remaining
 * fields, including the first payment and postponement dates, are copied, with currency stored as
 * currencySymbol.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.InstallmentDetailMapper
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel

internal object LoanSaveApplicationMapper :
    GFMapper<SaveLoanApplicationResponse, LoanSaveApplicationModel> {
    /**
     * Each nested list or object is mapped only when non-null, so an absent paymentPlanDetail,
     * accountList or currencyList stays null instead of becoming empty, and list order is kept.
     * Entries inside these lists are passed to the element mappers without the null filtering used
     * for priorityTermList in the product list mapping.
     */
    override fun map(response: SaveLoanApplicationResponse): LoanSaveApplicationModel =
        LoanSaveApplicationModel(
            firstPaymentDate = response.firstPaymentDate,
            maxPostponementDate = response.maxPostponementDate,
            loanAmount = response.loanAmount,
            term = response.term,
            paymentPlanDetail = response.paymentPlanDetail?.map { InstallmentDetailMapper.map(it) },
            insuranceDetail = response.insuranceDetail?.let { InsuranceDetailMapper.map(it) },
            accountList = response.accountList?.map { AccountMapper.map(it) },
            minPostponementDate = response.minPostponementDate,
            showMasakQuestions = response.showMasakQuestions,
            currencySymbol = response.currency,
            loanType = response.loanType,
            formattedInterestRate = response.formattedInterestRate,
            loanDueAmount = response.loanDueAmount,
            currencyList = response.currencyList?.map { CurrencyMapper.map(it) },
            installmentAmount = response.installmentAmount
        )
}
