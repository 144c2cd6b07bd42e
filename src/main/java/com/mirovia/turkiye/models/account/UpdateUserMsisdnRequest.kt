/*
 * Carries a request that sets newMsisdn for an account and merchant. The Gson keys match the
 * property names, and all four fields default to null.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class UpdateUserMsisdnRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("newMsisdn")
    val newMsisdn: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
) {
    /**
     * Prints each field by name, and a field left unset appears as null.
     */
    override fun toString() = "UpdateUserMsisdnRequest(" +
        "accountKey=$accountKey, " +
        "newMsisdn=$newMsisdn, " +
        "merchantId=$merchantId, " +
        "sourceChannel=$sourceChannel)"
}
