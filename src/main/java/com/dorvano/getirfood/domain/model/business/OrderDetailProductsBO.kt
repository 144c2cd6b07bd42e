/*
 * Carries a nullable list of FoodProductBO entries, whose items may also be null, with a nullable
 * DashboardItemBO as one Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailProductsBO(
    val foodProducts: ArrayList<FoodProductBO?>?,
    val restaurantBO: DashboardItemBO?
) : Parcelable
