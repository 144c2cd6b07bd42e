/*
 * Moshi decodes this type from the response that sets up a payment screen, matching JSON fields
 * through the @Json names. It holds display data: a title, company information, the last and fee
 * amounts, and fee text given as a LocalizeResponse key with parameters. The payment-tool fields
 * override PaymentToolResponse, so code written against that interface can read the currencies,
 * cards, accounts and current selections without knowing this type.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.LastTransferAmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayCompanyInformationResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a missing key still decodes. Each selection
 * arrives both as a unique id and as a full object.
 */
data class LotteryInitResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "companyInformation") val companyInformation: BillPayCompanyInformationResponse? = null,
    @Json(name = "lastAmount") val lastAmount: LastTransferAmountResponse? = null,
    @Json(name = "feeAmount") val feeAmount: AmountResponse? = null,
    @Json(name = "feeInfo") val feeInfo: LocalizeResponse? = null,
    @Json(name = "currencies") override val currencies: List<CurrencyResponse>? = null,
    @Json(name = "cards") override val cards: List<CardResponse>? = null,
    @Json(name = "accounts") override val accounts: List<AccountResponse>? = null,
    @Json(name = "selectedAccountUniqueId") override val selectedAccountUniqueId: String? = null,
    @Json(name = "selectedCardUniqueId") override val selectedCardUniqueId: String? = null,
    @Json(name = "selectedAccount") override val selectedAccount: AccountResponse? = null,
    @Json(name = "selectedCard") override val selectedCard: CardResponse? = null
) : PaymentToolResponse
