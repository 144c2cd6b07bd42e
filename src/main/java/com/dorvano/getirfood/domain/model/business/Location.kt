/*
 * Parcelable coordinate pair with an optional address id, defaulting to 0.0 and null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var addressId: String? = null
) : Parcelable
