/*
 * Parcelable restaurant review chip holding a nullable id and text, both defaulting to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodRestaurantReviewChipsBO(
    val id: String? = null,
    val chipText: String? = null
) : Parcelable
