/*
 * Turns the confirm loan closure response into its domain model. Most fields are copied across
 * under new names, such as loanClosureAmountValue to loanClosureAmount and status to
 * closureStatus. The single account goes through AccountMapper, and the info text and the kmh
 * key-value pair are rebuilt inline. The kmh pair keeps its key as a text wrapper and turns its
 * value into a ConfirmAmountModel.
 */
package com.dorvano.finance.gfloans.domain.mapper.closure

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.closure.ConfirmLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel

internal object LoanConfirmClosureMapper :
    GFMapper<ConfirmLoanClosureDetailsResponse, LoanConfirmClosureModel> {

    /**
     * Unlike the details mapper, this maps one account rather than a list and also passes
     * creditNumberText and infoTextValue through.
     */
    override fun map(response: ConfirmLoanClosureDetailsResponse): LoanConfirmClosureModel {
        // The kmh pair exists whenever kmhKeyValue does, even if its key and value are both null;
        // a null value skips the destructuring, leaving value null.
        return with(response) {
            // The kmh value is destructured in component order, currency first and then amount,
            // and passed to ConfirmAmountModel by name.
            LoanConfirmClosureModel(
                loanClosureAmount = loanClosureAmountValue,
                loanAmount = loanAmountValue,
                account = accountDto?.let(AccountMapper::map),
                numberOfPaidTotalInstallments = paidTotalInstallmentsCount,
                earlyPaymentDiscount = earlyPaymentDiscountValue,
                premiumRefundAmount = premiumRefundValue,
                interestAndTaxAmount = interestAndTaxValue,
                isInsured = insuredFlag,
                closureStatus = status,
                currencySymbol = currencyCode,
                remainingTotalInstallmentAmount = remainingInstallmentAmount,
                loanAllocationFee = allocationFeeValue,
                backDownRequestDay = backDownDay,
                creditNumber = creditNumberText,
                loanNetClosureAmount = netClosureAmount,
                infoText = infoTextValue,
                infoTextModel = infoTextDtoValue?.let {
                    // Created only when infoTextDtoValue is non-null, copying infoKey and
                    // infoParameters as they are.
                    InfoTextModel(
                        infoKey = it.infoKey,
                        infoParameters = it.infoParameters
                    )
                },
                kmhAmount = kmhKeyValue?.let { keyValue ->
                    KeyValueModel<ConfirmAmountModel>(
                        key = keyValue.key?.toTextWrapper(),
                        value = keyValue.value?.let { (currency, amount) ->
                            ConfirmAmountModel(currencySymbol = currency, amount = amount)
                        }
                    )
                }
            )
        }
    }
}
