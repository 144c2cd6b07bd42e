/*
 * Carries the one-time-password settings used to confirm a limit change.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this model can be passed in a Bundle; showSmsOtp is
 * the only non-null field and defaults to false.
 */
@Parcelize
data class LimitPreferencesUpdateConfirmModel(val otpExpireSeconds: Long? = null,
                                              val otpVerificationPhoneNumber: String? = null,
                                              val otpVerificationTitle: String? = null,
                                              val otpVerificationExplanation: String? = null,
                                              val showSmsOtp: Boolean = false) : Parcelable
