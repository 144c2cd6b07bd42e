/*
 * Parcelable cancellation reason holding an optional numeric id and text.
 */
package com.dorvano.getirtaxi.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiCancelTripReason(val id: Int? = null, val text: String? = null) : Parcelable
