/*
 * Pairs a restaurant name and id with a nullable list of nullable products; @Parcelize generates
 * the Parcelable code.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodCurrentOrderItemsListBO(
        val restaurantName: String? = null,
        val restaurantId: String? = null,
        val currentFoodOrderItems: ArrayList<FoodProductBO?>? = null
) : Parcelable
