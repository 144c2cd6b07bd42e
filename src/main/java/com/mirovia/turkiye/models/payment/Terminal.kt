/*
 * Holds one payment terminal's acquirer identifiers, user IDs, passwords, keys and currency as a
 * record that Gson reads from and writes to JSON under the annotated key names.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys absent from the JSON then stay null, and each annotation keeps the JSON name fixed
 * even if a property is renamed.
 */
data class Terminal(
    @SerializedName("acquirerMerchantEmail")
    val acquirerMerchantEmail: String? = null,
    @SerializedName("acquirerMerchantId")
    val acquirerMerchantId: String? = null,
    @SerializedName("acquirerTerminalId")
    val acquirerTerminalId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("icaNumber")
    val icaNumber: String? = null,
    @SerializedName("integrationVersion")
    val integrationVersion: String? = null,
    @SerializedName("posnetId")
    val posnetId: String? = null,
    @SerializedName("provisionUserId")
    val provisionUserId: String? = null,
    @SerializedName("refundPassword")
    val refundPassword: String? = null,
    @SerializedName("storeKey")
    val storeKey: String? = null,
    @SerializedName("terminalPassword")
    val terminalPassword: String? = null,
    @SerializedName("terminalUserId")
    val terminalUserId: String? = null
)
