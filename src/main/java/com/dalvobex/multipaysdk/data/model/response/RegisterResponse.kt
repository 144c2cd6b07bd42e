package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * User register response
 */
@Parcelize
internal data class RegisterResponse(
    @SerializedName("verificationCode")
    var verificationCode: String?,

    @SerializedName("remainingTime")
    var remainingTime: Int?,

    @SerializedName("gsm")
    var gsm: String?
): BaseResponse, Parcelable
