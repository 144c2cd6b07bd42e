/*
 * Converts an update-loan-application API response into its domain model, copying scalar fields as
 * they are and handing nested payment plan, insurance, account and currency entries to their own
 * mappers. Each nested part is optional: a null source stays null in the model, while an empty
 * list maps to an empty list. The toast part is built inline, turning its image URL and message
 * into wrappers and keeping its time interval unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.update.UpdateLoanApplicationResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.InstallmentDetailMapper
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import com.dorvano.finance.gfloans.domain.model.application.update.ToastMessageModel

/**
 * Stateless singleton, so one instance serves every caller with no setup before map is called.
 */
internal object LoanUpdateApplicationMapper :
    GFMapper<UpdateLoanApplicationResponse, LoanUpdateApplicationModel> {

    override fun map(response: UpdateLoanApplicationResponse): LoanUpdateApplicationModel {
        // Inside with(response) the fields read unqualified; the response field currency is
        // written to currencySymbol, and toastMessageResponse to toastMessageModel.
        return with(response) {
            LoanUpdateApplicationModel(
                firstPaymentDate = firstPaymentDate,
                maxPostponementDate = maxPostponementDate,
                loanAmount = loanAmount,
                term = term,
                paymentPlanDetail = paymentPlanDetail?.map(InstallmentDetailMapper::map),
                insuranceDetail = insuranceDetail?.let(InsuranceDetailMapper::map),
                accountList = accountList?.map(AccountMapper::map),
                minPostponementDate = minPostponementDate,
                currencySymbol = currency,
                loanType = loanType,
                formattedInterestRate = formattedInterestRate,
                loanDueAmount = loanDueAmount,
                currencyList = currencyList?.map(CurrencyMapper::map),
                installmentAmount = installmentAmount,
                toastMessageModel = toastMessageResponse?.run {
                    // Built only when toastMessageResponse is present; each inner field is
                    // null-checked on its own, so a toast can have no image or no message.
                    ToastMessageModel(
                        imageUrl = imageUrl?.toImageWrapper(),
                        infoMessage = infoMessage?.toTextWrapper(),
                        timeInterval = timeInterval
                    )
                }
            )
        }
    }
}
