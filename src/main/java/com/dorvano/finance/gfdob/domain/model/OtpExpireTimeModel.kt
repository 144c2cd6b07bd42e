/*
 * Parcelable wrapper that holds an OTP expiry time as a Long.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpExpireTimeModel(
    val otpExpireTime: Long
) : Parcelable
