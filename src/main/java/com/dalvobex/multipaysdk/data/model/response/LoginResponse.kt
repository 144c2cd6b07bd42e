/*
 * Parcelable BaseResponse with three nullable, mutable fields mapped from JSON by name:
 * verificationCode, remainingTime as an Int, and gsm; any may be absent.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    @SerializedName("verificationCode")
    var verificationCode: String?,

    @SerializedName("remainingTime")
    var remainingTime: Int?,

    @SerializedName("gsm")
    var gsm: String?
): Parcelable, BaseResponse
