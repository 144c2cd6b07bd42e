/*
 * Parcelable filter name with its mutable list of string values.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodQuery(
    var filter: String,
    var value: ArrayList<String>
) : Parcelable
