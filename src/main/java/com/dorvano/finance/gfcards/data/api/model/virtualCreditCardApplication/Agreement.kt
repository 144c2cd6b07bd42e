/*
 * Moshi maps one agreement entry to this class: its order number, id, document type and content,
 * and a nullable applied flag.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class Agreement(
    @Json(name = "order")
    val order: Int?,
    @Json(name = "agreementId")
    val agreementId: String?,
    @Json(name = "documentType")
    val documentType: String?,
    @Json(name = "documentContent")
    val documentContent: String?,
    @Json(name = "applied")
    val applied: Boolean?
)
