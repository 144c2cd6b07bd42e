/*
 * Carries an auth request's amount, order, transaction id, card result strings and transaction
 * type, which Gson maps under the annotated JSON keys; every field is nullable.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

import com.google.gson.annotations.SerializedName

data class ISSAuthRequestModel(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("cardResult")
    val cardResult: ArrayList<String>?,
    @SerializedName("txnType")
    val txnType: Int?
)
