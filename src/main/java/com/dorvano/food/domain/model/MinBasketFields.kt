/*
 * Bundles an optional progress bar, event fields and selected delivery type into one Parcelable.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.food.data.local.datasource.FoodProgressBar
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to null, so an empty instance is valid.
 */
@Parcelize
data class MinBasketFields(
    val progressBar: FoodProgressBar? = null,
    val eventFields: EventFields? = null,
    val selectedDeliveryType: Int? = null
) : Parcelable
