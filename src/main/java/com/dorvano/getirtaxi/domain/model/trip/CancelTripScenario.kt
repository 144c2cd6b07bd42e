/*
 * Parcelable pair of a required owner string and an objection flag, false unless given.
 */
package com.dorvano.getirtaxi.domain.model.trip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelTripScenario(
    var owner:          String,
    var objectionMade:  Boolean = false
) : Parcelable
