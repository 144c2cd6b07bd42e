/*
 * Holds one record's details as a Parcelable; every field is a nullable var defaulting to null, so
 * it can start empty and be filled later.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WaterAppsflyerModel(
        var id: String? = null,
        var brand: String? = null,
        var brandId: String? = null,
        var price: Double? = null,
        var name: String? = null,
        var quantity: Int? = null,
        var currency: String? = null,
        var vendorId: String? = null
) : Parcelable
