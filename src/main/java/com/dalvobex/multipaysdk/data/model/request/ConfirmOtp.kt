package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Confirm OTP request model.
 *
 * @param smsCode sms code of the received OTP.
 * */
@Parcelize
data class ConfirmOtp(
    @SerializedName("verificationCode")
    var verificationCode: String?,
    @SerializedName("smsCode")
    var smsCode: String,
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString()
) : BaseRequest(),Parcelable
