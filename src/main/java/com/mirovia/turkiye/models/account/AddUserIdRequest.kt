/*
 * Carries the fields of a request that replaces the current user id on an account with a new one,
 * mapped to JSON by Gson. Its equality, hashing and text form are all built from the same five
 * properties.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class AddUserIdRequest(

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
     * Every property is nullable and compared with a null-safe !=, so two requests built with no
     * arguments are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUserIdRequest) return false

        if (accountKey != other.accountKey) return false
        if (merchantId != other.merchantId) return false
        if (currentUserId != other.currentUserId) return false
        if (newUserId != other.newUserId) return false
        if (sourceChannel != other.sourceChannel) return false

        return true
    }

    /**
     * Example: with only merchantId = 1L set, result starts at 0 and becomes 1 after merchantId.
     * Each of the three trailing nulls then multiplies it by 31, giving 31, 961 and finally 29791.
     */
    override fun hashCode(): Int {
        var result = accountKey?.hashCode() ?: 0
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (currentUserId?.hashCode() ?: 0)
        result = 31 * result + (newUserId?.hashCode() ?: 0)
        result = 31 * result + (sourceChannel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddUserIdRequest(accountKey=$accountKey, merchantId=$merchantId, currentUserId=$currentUserId, newUserId=$newUserId, sourceChannel=$sourceChannel)"
    }
}
