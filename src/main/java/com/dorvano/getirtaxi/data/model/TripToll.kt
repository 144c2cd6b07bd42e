/*
 * Parcelable toll entry pairing a nullable key with a fee; as a plain class, equality is by
 * reference.
 */
package com.dorvano.getirtaxi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TripToll(
    val key: String? = null,
    val fee: Int? = 0,
): Parcelable
