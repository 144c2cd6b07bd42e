/*
 * Builds the loan closure details model from the closure details response. Plain amounts, counts
 * and flags are copied directly, while accounts, currencies and the deeplink go through their
 * shared mappers. The page title and the account selection info become text wrappers. The info
 * text transfer object is rebuilt inline as an InfoTextModel, the same way the confirm closure
 * mapper does it.
 */
package com.dorvano.finance.gfloans.domain.mapper.closure

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.closure.GetLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.mapper.application.CurrencyMapper
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel

internal object LoanClosureDetailsMapper :
    GFMapper<GetLoanClosureDetailsResponse, LoanClosureDetailsModel> {

    override fun map(response: GetLoanClosureDetailsResponse): LoanClosureDetailsModel {
        // The response field currency is written to currencySymbol and infoTextDto to
        // infoTextModel; every other field keeps its name.
        return with(response) {
            // Optional nested values use ?.let or ?.map, so a missing list, deeplink or text stays
            // null rather than becoming empty.
            LoanClosureDetailsModel(
                remainingTotalInstallmentAmount = remainingTotalInstallmentAmount,
                loanClosureAmount = loanClosureAmount,
                loanAmount = loanAmount,
                numberOfPaidTotalInstallments = numberOfPaidTotalInstallments,
                earlyPaymentDiscount = earlyPaymentDiscount,
                closureStatus = closureStatus,
                premiumRefundAmount = premiumRefundAmount,
                interestAndTaxAmount = interestAndTaxAmount,
                isInsured = isInsured,
                accountList = accountList?.map(AccountMapper::map),
                currencySymbol = currency,
                loanAllocationFee = loanAllocationFee,
                insuranceCancellationQuestion = insuranceCancellationQuestion,
                backDownRequestDay = backDownRequestDay,
                isBalanceSufficient = isBalanceSufficient,
                loanNetClosureAmount = loanNetClosureAmount,
                deeplink = deeplink?.let(DeeplinkObjectMapper::map),
                creditOid = creditOid,
                currencyList = currencyList?.map(CurrencyMapper::map),
                accountSelectionInfo = accountSelectionInfo?.toTextWrapper(),
                infoTextModel = infoTextDto?.let {
                    // Reached only when infoTextDto is non-null; infoKey and infoParameters are
                    // copied without change.
                    InfoTextModel(
                        infoKey = it.infoKey,
                        infoParameters = it.infoParameters
                    )
                },
                pageTitle = pageTitle?.toTextWrapper(),
            )
        }
    }
}
