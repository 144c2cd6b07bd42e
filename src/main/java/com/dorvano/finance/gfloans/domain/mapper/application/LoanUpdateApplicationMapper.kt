package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.update.UpdateLoanApplicationResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.InstallmentDetailMapper
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import com.dorvano.finance.gfloans.domain.model.application.update.ToastMessageModel

/**
 * Maps the update-application response to its domain model field by field. Scalar fields pass
 * through unchanged, so a missing value in the response stays null in the model.
 */
internal object LoanUpdateApplicationMapper :
    GFMapper<UpdateLoanApplicationResponse, LoanUpdateApplicationModel> {

    override fun map(response: UpdateLoanApplicationResponse): LoanUpdateApplicationModel {
        return with(response) {
            // Nested lists and objects are mapped only when present. An absent list stays null
            // rather than becoming empty.
            LoanUpdateApplicationModel(
                firstPaymentDate = firstPaymentDateAlias,
                maxPostponementDate = maxPostponementDateAlias,
                loanAmount = loanAmountAlias,
                term = termAlias,
                paymentPlanDetail = paymentPlanDetailAlias?.map(InstallmentDetailMapper::map),
                insuranceDetail = insuranceDetailAlias?.let(InsuranceDetailMapper::map),
                accountList = accountListAlias?.map(AccountMapper::map),
                minPostponementDate = minPostponementDateAlias,
                currency = currencyAlias,
                loanType = loanTypeAlias,
                formattedInterestRate = formattedInterestRateAlias,
                loanDueAmount = loanDueAmountAlias,
                currencyList = currencyListAlias?.map(CurrencyMapper::map),
                installmentAmount = installmentAmountAlias,
                toastMessage = toastMessageAlias?.run {
                    // Built only when the response carries a toast message. Inside it, each absent
                    // field stays null instead of being wrapped.
                    ToastMessageModel(
                        imageUrl = imageUrlAlias?.toImageWrapper(),
                        infoMessage = infoMessageAlias?.toTextWrapper(),
                        timeInterval = timeIntervalAlias
                    )
                }
            )
        }
    }
}
