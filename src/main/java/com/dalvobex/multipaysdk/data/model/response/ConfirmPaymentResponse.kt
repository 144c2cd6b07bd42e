/*
 * Parcelable BaseResponse with two read-only non-null strings; the JSON key
 * transferServerReferenceNumber maps to the shorter property transferServerRefNo.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmPaymentResponse(
    @SerializedName("sign")
    val sign: String,

    @SerializedName("transferServerReferenceNumber")
    val transferServerRefNo: String
): BaseResponse, Parcelable
