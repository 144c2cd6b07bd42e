/*
 * Holds the whole debt inquiry reply: a screen title, the list of bills, and the accounts, cards
 * and currencies a payer can pick from. The preselected account and card come both as a unique id
 * and as a full object.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.squareup.moshi.Json

/**
 * Seven properties override PaymentToolResponse, so code that takes that interface can read the
 * payment tools without knowing about bills. The JSON key currencyList maps onto the currencies
 * property, so renaming either side breaks parsing of that list. All fields default to null.
 */
data class BillPayDeptInquiryResponse(
    @Json(name = "screenTitle")
    val screenTitle: String? = null,

    @Json(name = "billList")
    val billList: kotlin.collections.List<BillPayDeptInquiryBillResponse>? = null,

    @Json(name = "accounts")
    override val accounts: kotlin.collections.List<AccountResponse>? = null,

    @Json(name = "cards")
    override val cards: kotlin.collections.List<CardResponse>? = null,

    @Json(name = "currencyList")
    override val currencies: kotlin.collections.List<CurrencyResponse>? = null,

    @Json(name = "selectedAccountUniqueId")
    override val selectedAccountUniqueId: String? = null,

    @Json(name = "selectedCardUniqueId")
    override val selectedCardUniqueId: String? = null,

    @Json(name = "selectedAccount")
    override val selectedAccount: AccountResponse? = null,

    @Json(name = "selectedCard")
    override val selectedCard: CardResponse? = null,

    @Json(name = "accountInformationText")
    val accountInformationText: String? = null,
): PaymentToolResponse
