/*
 * Holds the sign and rollback server reference number read from a rollback payment reply; being
 * Parcelable, it can be passed between Android components.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RollbackPaymentResponse(
    @SerializedName("sign")
    val sign: String,
    @SerializedName("rollbackServerReferenceNumber")
    val rollbackServerReferenceNumber: String
): BaseResponse, Parcelable
