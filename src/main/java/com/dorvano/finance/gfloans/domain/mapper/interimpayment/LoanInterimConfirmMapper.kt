/*
 * Maps an interim payment confirmation response into its domain model, reading fields through
 * with(response). The selected account goes through AccountMapper and infoText through
 * toTextWrapper, each only when present. The amounts and the new first payment date are copied
 * unchanged, and currency is stored as currencySymbol.
 */
package com.dorvano.finance.gfloans.domain.mapper.interimpayment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimConfirmResponse

object LoanInterimConfirmMapper :
    GFMapper<LoanInterimConfirmResponse, LoanInterimConfirmModel> {

    override fun map(response: LoanInterimConfirmResponse): LoanInterimConfirmModel {
        return with(response) {
            LoanInterimConfirmModel(
                amountToBePaid = amountToBePaid,
                selectedAccount = selectedAccount?.let { AccountMapper.map(it) },
                newInstallmentAmount = newInstallmentAmount,
                interimDiscountAmount = interimDiscountAmount,
                newFirstPaymentDate = newFirstPaymentDate,
                currencySymbol = currency,
                infoText = infoText?.toTextWrapper(),
                kmhAmount = kmhAmount?.let {
                    // kmhAmount is built inline rather than through KeyValueMapper. Its key is
                    // wrapped with toTextWrapper, and its value, when present, becomes a
                    // ConfirmAmountModel made from its currency and amount. So a kmhAmount whose
                    // value is null yields a KeyValueModel with a null value, not a null
                    // kmhAmount.
                    KeyValueModel(
                        key = it.key?.toTextWrapper(),
                        value = it.value?.let { confirmAmount ->
                            ConfirmAmountModel(
                                currencySymbol = confirmAmount.currency,
                                amount = confirmAmount.amount
                            )
                        })
                }
            )
        }
    }
}
