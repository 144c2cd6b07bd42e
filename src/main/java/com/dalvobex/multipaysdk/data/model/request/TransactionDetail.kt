/*
 * Parcelable record of a transaction's amount, product ID and reference number, all strings, each
 * under a JSON key of the same name.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetail(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("referenceNumber")
    val referenceNumber: String
): Parcelable
