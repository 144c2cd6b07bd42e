/*
 * Wraps the object a picker row stands for in one of two row models, each keeping the source
 * object in data beside its display strings. The factories on each subclass derive those strings
 * from the account or currency so the text is built in one place.
 */
package com.dorvano.finance.fx.ui.exchange.component.bottomsheet

import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.Currency
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse

sealed class PickerType<T>(open val data: T) {

    data class AccountItem(
        override val data: Account,
        val title: String,
        val description: String,
        val availableBalance: String? = null,
        val isBlocked: Boolean
    ) : PickerType<Account>(data) {

        companion object {
            /**
             * Null inputs become defaults: a missing isBlocked gives false and a missing tag,
             * balance or available balance gives an empty string, so availableBalance is never
             * null from this factory.
             */
            fun fromAccount(account: Account): AccountItem {
                return AccountItem(
                    data = account,
                    isBlocked = account.isBlocked.orFalse(),
                    title = account.accountTag.orEmpty(),
                    description = account.balance?.formatted.orEmpty(),
                    availableBalance = account.availableBalance?.formatted.orEmpty(),
                )
            }
        }
    }

    data class CurrencyItem(
        override val data: Currency,
        val image: String,
        val title: String
    ) : PickerType<Currency>(data) {
        companion object {
            /**
             * With code USD and name Amerikan Doları the title is USD - Amerikan Doları; image is
             * set from String.emptyString().
             */
            fun fromCurrency(currency: Currency): CurrencyItem {
                return CurrencyItem(
                    data = currency,
                    image = String.emptyString(),
                    title = "${currency.code} - ${currency.name}",
                )
            }
        }
    }
}
