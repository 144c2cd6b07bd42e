/*
 * Parcelable pair of title and value strings; both default to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantAboutWorkingHoursBO(
    var title : String? = null,
    var value : String? = null
) : Parcelable
