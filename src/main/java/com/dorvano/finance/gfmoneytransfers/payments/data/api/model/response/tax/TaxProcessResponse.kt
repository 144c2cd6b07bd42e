/*
 * Moshi-parsed tax processing payload carrying a bill list, account information text and
 * payment-tool data: currencies, cards, accounts and the selected account and card. The overriding
 * properties fulfil the PaymentToolResponse contract, so code written against that interface reads
 * this response's cards, accounts and selections directly.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a key absent from the JSON is left null; callers must
 * null-check each list and selection, and nothing here keeps the selected IDs consistent with the
 * selected objects.
 */
data class TaxProcessResponse(
        @Json(name = "screenTitle") val screenTitle: String? = null,
        @Json(name = "billList") val billList: List<BillPayDeptInquiryBillResponse>? = null,
        @Json(name = "currencies") override val currencies: List<CurrencyResponse>? = null,
        @Json(name = "cards") override val cards: List<CardResponse>? = null,
        @Json(name = "accounts") override val accounts: List<AccountResponse>? = null,
        @Json(name = "selectedAccountUniqueId") override val selectedAccountUniqueId: String? = null,
        @Json(name = "selectedCardUniqueId") override val selectedCardUniqueId: String? = null,
        @Json(name = "selectedAccount") override val selectedAccount: AccountResponse? = null,
        @Json(name = "selectedCard") override val selectedCard: CardResponse? = null,
        @Json(name = "accountInformationText") val accountInformationText: String? = null
) : PaymentToolResponse
