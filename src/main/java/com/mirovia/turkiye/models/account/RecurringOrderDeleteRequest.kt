/*
 * Bundles nine nullable fields under Gson names that match the property names; every field except
 * merchantId defaults to null.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class RecurringOrderDeleteRequest(
    @SerializedName("accountChangedEventName")
    val accountChangedEventName : String? = null,
    @SerializedName("accountKey")
    val accountKey : String? = null,
    @SerializedName("authenticationMethod")
    val authenticationMethod : String? = null,
    @SerializedName("cardAlias")
    val cardAlias : String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint : String? = null,
    @SerializedName("merchantId")
    val merchantId : Long?,
    @SerializedName("productId")
    val productId : String? = null,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber : String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel : String? = null
)
