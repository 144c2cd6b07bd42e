/*
 * Holds the fields of a card-removal request for Gson, whose JSON keys match the property names.
 * Every field is nullable and defaults to null, so a caller can set any subset of them.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class RemoveCardRequest(
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
) {
    /**
     * Prints all four fields by name, and a field left unset shows as null.
     */
    override fun toString() = "RemoveCardRequest(" +
        "merchantId=$merchantId, " +
        "accountKey=$accountKey, " +
        "cardAlias=$cardAlias, " +
        "sourceChannel=$sourceChannel)"
}
