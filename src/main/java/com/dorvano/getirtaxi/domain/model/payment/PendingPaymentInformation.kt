/*
 * Carries a pending trip payment's display texts, channel and type as a Parcelable, and every
 * field may be null.
 */
package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingPaymentInformation(
    var tripId: String?,
    var title: String?,
    var description: String?,
    var channel: String?,
    var type: String?,
    var tripDateAmountText: String?
) : Parcelable
