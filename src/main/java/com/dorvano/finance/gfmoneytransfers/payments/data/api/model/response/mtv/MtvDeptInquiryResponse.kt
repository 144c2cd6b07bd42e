/*
 * Maps a JSON inquiry reply, via Moshi's @Json key names, onto a screen title, a bill list,
 * account information text and the currencies, cards, accounts and selections that
 * PaymentToolResponse requires. The getters at the end store nothing and only re-expose the
 * selection fields under other names.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a body missing any key still builds; an absent list stays
 * null rather than empty, and callers must check each field.
 */
data class MtvDeptInquiryResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "billList") val billList: List<BillPayDeptInquiryBillResponse>? = null,
    @Json(name = "currencies") override val currencies: List<CurrencyResponse>? = null,
    @Json(name = "cards") override val cards: List<CardResponse>? = null,
    @Json(name = "accounts") override val accounts: List<AccountResponse>? = null,
    @Json(name = "selectedAccountUniqueId") override val selectedAccountUniqueId: String? = null,
    @Json(name = "selectedCardUniqueId") override val selectedCardUniqueId: String? = null,
    @Json(name = "selectedAccount") override val selectedAccount: AccountResponse? = null,
    @Json(name = "selectedCard") override val selectedCard: CardResponse? = null,
    @Json(name = "accountInformationText") val accountInformationText: String? = null,
) : PaymentToolResponse {
    /**
     * Read from selectedAccount on each access, so it always matches that field.
     */
    val account: AccountResponse? get() = selectedAccount
    val name: String? get() = selectedCardUniqueId
    val description: String? get() = selectedAccountUniqueId
    /**
     * Read from selectedCard on each access, so it always matches that field.
     */
    val card: CardResponse? get() = selectedCard
}
