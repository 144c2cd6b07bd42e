/*
 * Moshi request body for an exchange trade. Several Kotlin property names differ from their JSON
 * keys, so the @Json annotations set the wire names: for example, amount is sent as tradeQuantity
 * and referenceList as priceReferences. The first eight fields have no defaults and must be passed
 * by every caller, though newToAccountInterestFlag may be null. The last four fields default to
 * null.
 */
package com.dorvano.finance.fx.data.api.model.request

import com.squareup.moshi.Json

data class ExchangeRequest(
    @Json(name = "currencyPairCode")
    val currencyPair: String,
    @Json(name = "transactionalDirection")
    val direction: String,
    @Json(name = "desiredPrice")
    val price: Double,
    @Json(name = "tradeQuantity")
    val amount: Double,
    @Json(name = "fromAccountId")
    val fromAccount: String,
    @Json(name = "toAccountId")
    val toAccount: String,
    @Json(name = "priceReferences")
    val referenceList: List<String>,
    @Json(name = "newToAccountInterestFlag")
    val newToAccountInterestFlag: Boolean?,
    @Json(name = "kgvAmount")
    val kgvAmount: Double? = null,
    @Json(name = "kgvCurrency")
    val kgvCurrency: String? = null,
    @Json(name = "tradeQuantityMinor")
    val tradeQuantityMinor: Double? = null,
    @Json(name = "priceReferenceIndex")
    val priceReferenceIndex: Int? = null
)
