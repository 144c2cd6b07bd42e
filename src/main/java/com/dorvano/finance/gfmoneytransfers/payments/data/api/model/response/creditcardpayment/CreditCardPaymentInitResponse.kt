/*
 * Describes the JSON body that sets up a credit card payment. Moshi maps its sender accounts,
 * cards, currencies and current selection onto the shared PaymentToolResponse properties, using
 * the key named in each annotation. The three getters at the end only re-expose the selected
 * account, the selected card and the selected card id.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.squareup.moshi.Json

data class CreditCardPaymentInitResponse(

    @Json(name = "senderAccounts") override val accounts: List<AccountResponse>? = null,
    @Json(name = "cards") override val cards: List<CardResponse>? = null,
    @Json(name = "currencyList") override val currencies: List<CurrencyResponse>? = null,

    @Json(name = "selectedAccountUniqueId") override val selectedAccountUniqueId: String?,
    @Json(name = "selectedCardUniqueId") override val selectedCardUniqueId: String?,

    @Json(name = "selectedSenderAccount") override val selectedAccount: AccountResponse? = null,
    @Json(name = "selectedCard") override val selectedCard: CardResponse?,

) : PaymentToolResponse {
    val account: AccountResponse?
        get() = this.selectedAccount
    val card: CardResponse?
        get() = this.selectedCard
    /**
     * Returns selectedCardUniqueId rather than a display name, so it is null whenever no card id
     * is present.
     */
    val name: String?
        get() = this.selectedCardUniqueId
}
