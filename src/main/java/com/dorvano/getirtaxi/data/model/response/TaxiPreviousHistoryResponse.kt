/*
 * Describes one past trip using only nullable strings, with amount and date kept as text;
 * @Parcelize generates the Parcelable code.
 */
package com.dorvano.getirtaxi.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiPreviousHistoryResponse(
    val tripId: String?,
    val amount: String?,
    val arrivalAddress: String?,
    val date: String?,
    val amountType: String?
) : Parcelable
