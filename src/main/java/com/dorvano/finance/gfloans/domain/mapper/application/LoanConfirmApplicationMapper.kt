/*
 * Converts a loan confirmation API response into the domain confirmation model by copying every
 * field unchanged, with two exceptions: the optional account goes through AccountMapper, and the
 * response's currency is stored as currencySymbol.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.confirm.ConfirmResponse
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel

internal object LoanConfirmApplicationMapper : GFMapper<ConfirmResponse, LoanConfirmModel> {
    /**
     * A null account stays null because the let block runs only for a present value. Every other
     * field, nulls included, passes straight through with no defaults or validation.
     */
    override fun map(response: ConfirmResponse): LoanConfirmModel = LoanConfirmModel(
        loanAmount = response.loanAmount,
        installmentAmount = response.installmentAmount,
        monthlyInterestRate = response.monthlyInterestRate,
        dueAmount = response.dueAmount,
        loanAllocationFee = response.loanAllocationFee,
        term = response.term,
        account = response.account?.let { AccountMapper.map(it) },
        insuranceName = response.insuranceName,
        insuranceCompanyName = response.insuranceCompanyName,
        insurancePremiumAmount = response.insurancePremiumAmount,
        currencySymbol = response.currency,
        annualCostRate = response.annualCostRate,
        firstPaymentDate = response.firstPaymentDate,
        netLoanAmount = response.netLoanAmount,
        formattedFirstPaymentDate = response.formattedFirstPaymentDate
    )
}
