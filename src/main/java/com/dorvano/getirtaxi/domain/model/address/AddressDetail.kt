/*
 * Holds one address row that can be passed between Android components as a Parcelable.
 */
package com.dorvano.getirtaxi.domain.model.address

import android.os.Parcelable
import com.dorvano.getirtaxi.domain.model.LocationDetail
import kotlinx.parcelize.Parcelize

/**
 * Every field is optional and mutable. The type field is meant to hold an AddressDetailType
 * constant, but the annotation has source retention, so nothing checks this at runtime.
 */
@Parcelize
open class AddressDetail(
    var location: LocationDetail? = null,
    var title: String? = null,
    var distanceToCurrentLocation: String? = null,
    var googlePlaceId: String? = null,
    var name: String? = null,
    var rowIsHeader: Boolean = false,
    var emojiURL: String? = null,
    @AddressDetailType var type: Int? = null
) : Parcelable
