/*
 * Holds the JSON body that sets up a crypto payment. It carries screen text, the last transferred
 * amount and receiver details, plus the PaymentToolResponse lists and selection. Every field is
 * nullable with a null default, so an absent key leaves that field null. Unlike the credit card
 * response, the account keys here are accounts and selectedAccount. The closing getters re-expose
 * the selection fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.LastTransferAmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.squareup.moshi.Json

data class CryptoInitResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "lastAmount") val lastAmount: LastTransferAmountResponse? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "receiverInformation") val receiverInformation: ReceiverInformationResponse? = null,

    @Json(name = "currencies") override val currencies: List<CurrencyResponse>? = null,
    @Json(name = "cards") override val cards: List<CardResponse>? = null,
    @Json(name = "accounts") override val accounts: List<AccountResponse>? = null,

    @Json(name = "selectedAccountUniqueId") override val selectedAccountUniqueId: String? = null,
    @Json(name = "selectedCardUniqueId") override val selectedCardUniqueId: String? = null,
    @Json(name = "selectedAccount") override val selectedAccount: AccountResponse? = null,
    @Json(name = "selectedCard") override val selectedCard: CardResponse? = null
) : PaymentToolResponse {
    val account: AccountResponse?
        get() = this.selectedAccount
    val card: CardResponse?
        get() = this.selectedCard
    /**
     * Gives the selected card's unique id, so it is null whenever selectedCardUniqueId is.
     */
    val name: String?
        get() = this.selectedCardUniqueId
}
