/*
 * Request body for completing a registration; Gson's SerializedName maps each property to its JSON
 * key.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * merchantId has no default and must be passed, though it may be null; isMsisdnValidatedByMerchant
 * defaults to false and the rest to null.
 */
data class CompleteRegistrationRequest(
    @SerializedName("merchantId")
    val merchantId:Long?,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("accountAliasName")
    val accountAliasName:String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel:String? = null,
    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant:Boolean? = false,
    @SerializedName("token")
    val token:String? = null
)
