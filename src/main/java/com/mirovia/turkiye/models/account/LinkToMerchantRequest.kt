/*
 * Holds an account key, merchant id and source channel under Gson names; each field defaults to
 * null, so callers may set any subset.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class LinkToMerchantRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
