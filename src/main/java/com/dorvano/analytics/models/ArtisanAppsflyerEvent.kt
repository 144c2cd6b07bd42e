/*
 * Mutable parcelable record of optional product fields, each defaulting to null.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equals compares references.
 */
@Parcelize
class ArtisanAppsflyerEvent(
        var id: String? = null,
        var brand: String? = null,
        var brandId: String? = null,
        var price: Double? = null,
        var name: String? = null,
        var quantity: Int? = null,
        var currency: String? = null
) : Parcelable
