package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.InstallmentDetailMapper
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel

internal object LoanSaveApplicationMapper :
    GFMapper<SaveLoanApplicationResponse, LoanSaveApplicationModel> {
    /**
     * Payment plan, accounts and currencies are mapped element by element and stay null, not
     * empty, when absent; insurance detail likewise stays null. The payment plan uses
     * InstallmentDetailMapper from the loan package. Dates and amounts pass through unchanged,
     * with no check that minPostponementDate precedes maxPostponementDate.
     */
    override fun map(response: SaveLoanApplicationResponse): LoanSaveApplicationModel =
        LoanSaveApplicationModel(
            firstPaymentDateAlt = response.firstPaymentDateAlt,
            maxPostponementDateAlt = response.maxPostponementDateAlt,
            loanAmountAlt = response.loanAmountAlt,
            term = response.term,
            paymentPlanDetail = response.paymentPlanDetail?.map { InstallmentDetailMapper.map(it) },
            insuranceDetailAlt = response.insuranceDetailAlt?.let { InsuranceDetailMapper.map(it) },
            accountListAlt = response.accountListAlt?.map { AccountMapper.map(it) },
            minPostponementDate = response.minPostponementDate,
            showMasakQuestions = response.showMasakQuestions,
            currencyAlt = response.currencyAlt,
            loanTypeAlt = response.loanTypeAlt,
            formattedInterestRateAlt = response.formattedInterestRateAlt,
            loanDueAmountAlt = response.loanDueAmountAlt,
            currencyListAlt = response.currencyListAlt?.map { CurrencyMapper.map(it) },
            installmentAmountAlt = response.installmentAmountAlt
        )
}
