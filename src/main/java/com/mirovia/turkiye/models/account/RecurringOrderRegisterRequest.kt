/*
 * Immutable request body in which every field is nullable and defaults to null, so callers can set
 * only the fields they need by using named arguments. Each @SerializedName repeats its property
 * name, which keeps the Gson JSON keys fixed even if the properties are later renamed.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out of the JSON it writes unless serializeNulls is enabled, so unset
 * fields do not appear in the body.
 */
data class RecurringOrderRegisterRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("amountLimit")
    val amountLimit: String? = null,
    @SerializedName("expireDate")
    val expireDate: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null
)
