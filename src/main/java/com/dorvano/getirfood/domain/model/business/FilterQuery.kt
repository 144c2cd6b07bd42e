/*
 * Bundles location, food queries, source and action source for a filtered request; every field is
 * nullable, and the type is Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterQuery(
    var location: Location? = null,
    var filters: ArrayList<FoodQuery>? = null,
    var source: Source? = null,
    var actionSource: String? = null
) : Parcelable
