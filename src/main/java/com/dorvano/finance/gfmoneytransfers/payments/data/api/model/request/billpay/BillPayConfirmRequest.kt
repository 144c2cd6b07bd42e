/*
 * Moshi request body for confirming a bill payment, naming the selected account, card and bill,
 * plus a fingerprint string and the kmhToggleStatus flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a caller sets only the ones that apply.
 */
data class BillPayConfirmRequest(
    @Json(name = "selectedAccountUniqueId") val selectedAccountUniqueId: String? = null,
    @Json(name = "selectedCardUniqueId") val selectedCardUniqueId: String? = null,
    @Json(name = "selectedBillId") val selectedBillId: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "kmhToggleStatus") val kmhToggleStatus: Boolean? = null
)
