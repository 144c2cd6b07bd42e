/*
 * Holds a transaction confirmation reply read from JSON through Moshi field names, with the
 * transaction detail nested as its own object and the other eight values kept as plain strings.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a reply missing any key still builds an
 * instance, and readers must null-check each field, including the nested detail.
 */
data class ConfirmResponse(

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "transactionDetail")
    val transactionDetail: TransactionDetailResponse? = null,

    @Json(name = "authorizationId")
    val authorizationId: String? = null,

    @Json(name = "informationMessage")
    val informationMessage: String? = null,

    @Json(name = "buttonLabelKey")
    val buttonLabelKey: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "referenceNumber")
    val referenceNumber: String? = null,

    @Json(name = "customerLegalClientId")
    val customerLegalClientId: String? = null,

    @Json(name = "preTransactionReferenceNumber")
    val preTransactionReferenceNumber: String? = null
)
