/*
 * Holds an OTP expiry time; @Parcelize generates its Parcelable implementation.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsOtpExpireTimeModel(val otpExpireTime: Long) : Parcelable
