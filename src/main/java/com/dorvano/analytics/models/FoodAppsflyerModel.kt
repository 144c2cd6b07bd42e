/*
 * Mutable parcelable record mirroring ArtisanAppsflyerEvent's seven optional, null-default fields.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Equality is by reference, not field values.
 */
@Parcelize
class FoodAppsflyerModel(
        var id: String? = null,
        var brand: String? = null,
        var brandId: String? = null,
        var price: Double? = null,
        var name: String? = null,
        var quantity: Int? = null,
        var currency: String? = null
) : Parcelable
