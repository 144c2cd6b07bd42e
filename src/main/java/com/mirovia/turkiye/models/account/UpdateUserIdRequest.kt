/*
 * Carries a user-id change for Gson, pairing currentUserId with newUserId alongside the account,
 * merchant and channel fields. Each field is nullable and defaults to null.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class UpdateUserIdRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("currentUserId")
    val currentUserId: String? = null,
    @SerializedName("newUserId")
    val newUserId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
) {
    /**
     * Prints all five fields in declaration order, so currentUserId comes before newUserId.
     */
    override fun toString() = "UpdateUserIdRequest(" +
        "accountKey=$accountKey, " +
        "merchantId=$merchantId, " +
        "currentUserId=$currentUserId, " +
        "newUserId=$newUserId, " +
        "sourceChannel=$sourceChannel)"
}
