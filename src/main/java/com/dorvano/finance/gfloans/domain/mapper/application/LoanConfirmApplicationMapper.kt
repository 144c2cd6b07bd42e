package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.confirm.ConfirmResponse
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel

internal object LoanConfirmApplicationMapper : GFMapper<ConfirmResponse, LoanConfirmModel> {
    /**
     * Only the account is converted, and only when present. Amounts, rates, fees and the first
     * payment date pass through as received; nothing is recalculated, so net loan amount and loan
     * amount are not reconciled here.
     */
    override fun map(response: ConfirmResponse): LoanConfirmModel = LoanConfirmModel(
        loanAmountAlias = response.loanAmountAlias,
        installmentAmountAlias = response.installmentAmountAlias,
        monthlyInterestRate = response.monthlyInterestRate,
        dueAmountAlias = response.dueAmountAlias,
        loanAllocationFeeAlias = response.loanAllocationFeeAlias,
        termAlias = response.termAlias,
        accountAlias = response.accountAlias?.let { AccountMapper.map(it) },
        insuranceNameAlias = response.insuranceNameAlias,
        insuranceCompanyNameAlias = response.insuranceCompanyNameAlias,
        insurancePremiumAmountAlias = response.insurancePremiumAmountAlias,
        currencyAlias = response.currencyAlias,
        annualCostRateAlias = response.annualCostRateAlias,
        firstPaymentDateAlias = response.firstPaymentDateAlias,
        netLoanAmount = response.netLoanAmount,
        formattedFirstPaymentDateAlias = response.formattedFirstPaymentDateAlias
    )
}
