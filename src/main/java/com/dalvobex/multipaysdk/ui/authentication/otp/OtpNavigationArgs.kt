/*
 * Carries the verification code, GSM number and remaining seconds into OtpFragment through its
 * arguments bundle, and is rebuilt there from each resend response. Every field is nullable; a
 * null remaining time makes the countdown use 100 seconds.
 */
package com.dalvobex.multipaysdk.ui.authentication.otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OtpNavigationArgs(
    @SerializedName("verificationCode") private var verificationCode: String?,
    @SerializedName("gsmNumber") private var gsmNumber: String?,
    @SerializedName("remainingTime") private var remainingTime: Int?
) : Parcelable {

    fun getGsm() = gsmNumber

    fun getRemainingSeconds() = remainingTime

    fun getVerificationCodeValue() = verificationCode

    fun setGsm(gsm: String?) {
        gsmNumber = gsm
    }

    fun setRemainingSeconds(seconds: Int?) {
        remainingTime = seconds
    }

    fun setVerificationCodeValue(code: String?) {
        verificationCode = code
    }

}
