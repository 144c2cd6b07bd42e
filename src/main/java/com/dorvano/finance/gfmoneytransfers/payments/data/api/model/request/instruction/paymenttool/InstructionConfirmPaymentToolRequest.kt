/*
 * Request body carrying an account id, a card id, a fingerprint string and a flag. Each one is
 * optional and null by default, so a caller sets only the values it has.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool

import com.squareup.moshi.Json

data class InstructionConfirmPaymentToolRequest(
    @Json(name = "selectedAccountUniqueId")
    val selectedAccountUniqueId: String? = null,

    @Json(name = "selectedCardUniqueId")
    val selectedCardUniqueId: String? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null,

    @Json(name = "kmhToggleStatus")
    val kmhToggleStatus: Boolean? = null
)
