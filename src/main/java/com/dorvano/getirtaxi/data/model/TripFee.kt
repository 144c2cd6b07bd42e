/*
 * Parcelable trip fee breakdown with nullable total, taximeter and extras amounts plus toll
 * entries.
 */
package com.dorvano.getirtaxi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripFee(
    val total: Int? = 0,
    val taximeter: Int? = 0,
    val extras: Int? = 0,
    val tolls: List<TripToll>? = null
): Parcelable
