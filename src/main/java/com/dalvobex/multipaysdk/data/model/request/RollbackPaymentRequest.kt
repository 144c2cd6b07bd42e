/*
 * Parcelable request body for rolling back a payment, with several reference numbers, a signature
 * and two integer codes.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is val and none has a default, so callers supply requestId and sign themselves.
 */
@Parcelize
data class RollbackPaymentRequest(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("merchantReferenceNumber")
    val merchantReferenceNumber: String,
    @SerializedName("terminalReferenceNumber")
    val terminalReferenceNumber: String,
    @SerializedName("rollbackReferenceNumber")
    val rollbackReferenceNumber: String,
    @SerializedName("reason")
    val reason: Int,
    @SerializedName("referenceNumberType")
    val referenceNumberType: Int,
    @SerializedName("referenceNumber")
    val referenceNumber: String
):BaseRequest(), Parcelable
