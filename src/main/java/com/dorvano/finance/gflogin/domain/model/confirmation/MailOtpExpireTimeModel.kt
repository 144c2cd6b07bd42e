/*
 * Wraps a required Long that can be passed through a Parcel.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for writing and reading the single field.
 */
@Parcelize
data class MailOtpExpireTimeModel(val otpExpireTime: Long):Parcelable
