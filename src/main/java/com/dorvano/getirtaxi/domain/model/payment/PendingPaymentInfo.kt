/*
 * Holds a pending payment's channel and type as non-null, Parcelable strings.
 */
package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingPaymentInfo(
    var channel: String,
    var type: String
): Parcelable
