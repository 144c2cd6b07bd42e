/*
 * Turns the payment constants response into the payment model. Debt details become bottom-button
 * view data, and the last payment date goes through the shared key-value mapper. Each account has
 * its balance and available balance resized and passed to the balance mapper, and information
 * strings are wrapped as text. Every list that is null in the response stays null in the model.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.paylater

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.mapper.common.GenericKeyValueMapper
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object BNPLPaymentConstantsMapper :
    GFMapper<BNPLPaymentConstantsResponse, BNPLPaymentConstantsModel> {
    override fun map(response: BNPLPaymentConstantsResponse): BNPLPaymentConstantsModel {
        return with(response) {

            val symbol = currencySymbol

            // Each entry's value is passed as the first constructor argument and its key as the
            // second. Entries are mapped without a null filter.
            val details = debtDetails?.map { debtDetailResponse ->
                GFBottomButtonViewData(
                    debtDetailResponse.value,
                    debtDetailResponse.key,
                )
            }
            val date = lastPaymentDate?.let {
                GenericKeyValueMapper
                    .mapValue(it, ::identityString)
            }
            val accounts = accounts?.map {
                AccountsModel(
                    accountTag = it.accountTag,
                    accountNumber = it.accountNumber,
                    balance = BalanceMapper.map(
                        it.balance?.copy(
                            currencySymbol = it.balance.currencySymbol?.run { copy(size = 12) },
                            decimalAmount = it.balance.decimalAmount?.run { copy(size = 12) },
                            integerAmount = it.balance.integerAmount?.run { copy(size = 15) }
                        )
                    ),
                    overdraftBalance = BalanceMapper.map(
                        it.availableBalance?.copy(
                            currencySymbol = it.availableBalance.currencySymbol?.run { copy(size = 12) },
                            decimalAmount = it.availableBalance.decimalAmount?.run { copy(size = 12) },
                            integerAmount = it.availableBalance.integerAmount?.run { copy(size = 12) }
                        )
                    ),
                    isSelected = it.isSelected
                )
            }

            val informationList = informationList?.map { title ->
                title.toTextWrapper()
            }

            BNPLPaymentConstantsModel(
                inputCurrencySymbol = symbol,
                debtDetails = details,
                lastPaymentDate = date,
                accounts = accounts,
                informationList = informationList,
            )
        }
    }

    /**
     * Returns its argument unchanged, so mapValue gets a transform that keeps the date string as
     * it is.
     */
    private fun identityString(value: String?): String? {
        return value
    }
}
