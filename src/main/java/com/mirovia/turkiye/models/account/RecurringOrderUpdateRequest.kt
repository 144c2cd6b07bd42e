/*
 * Immutable Gson-mapped request body with no defaults, so every one of its eight arguments must be
 * given at construction.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * merchantId is the only non-null field here, so callers must supply a real Long, while the other
 * seven fields accept null.
 */
data class RecurringOrderUpdateRequest(
    @SerializedName("accountKey")
    val accountKey: String?,
    @SerializedName("amountLimit")
    val amountLimit: String?,
    @SerializedName("cardAlias")
    val cardAlias: String?,
    @SerializedName("expireDate")
    val expireDate: String?,
    @SerializedName("merchantId")
    val merchantId: Long,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String?,
    @SerializedName("sourceChannel")
    val sourceChannel: String?
)
