/*
 * Parcelable record pairing a nullable restaurant id with a non-null new favorite flag.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantFavoriteStatusBO(val restaurantId: String?, val newFavoriteStatus: Boolean) : Parcelable
