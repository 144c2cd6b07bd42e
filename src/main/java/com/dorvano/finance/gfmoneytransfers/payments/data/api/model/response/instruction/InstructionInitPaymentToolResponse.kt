/*
 * A Moshi data class that implements the PaymentToolResponse interface. It overrides seven of that
 * interface's properties for accounts, cards, currencies and the current selection, and adds its
 * own screen title and bill list. All nine properties are nullable and default to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

data class InstructionInitPaymentToolResponse (
    @Json(name = "screenTitle")
    val screenTitle: String? = null,

    @Json(name = "billList")
    val billList: List<BillPayDeptInquiryBillResponse>? = null,

    @Json(name = "accounts")
    override val accounts: List<AccountResponse>? = null,

    @Json(name = "cards")
    override val cards: List<CardResponse>? = null,

    @Json(name = "currencyList")
    override val currencies: List<CurrencyResponse>? = null,

    @Json(name = "selectedAccountUniqueId")
    override val selectedAccountUniqueId: String? = null,

    @Json(name = "selectedCardUniqueId")
    override val selectedCardUniqueId: String? = null,

    @Json(name = "selectedAccount")
    override val selectedAccount: AccountResponse? = null,

    @Json(name = "selectedCard")
    override val selectedCard: CardResponse? = null

) : PaymentToolResponse
