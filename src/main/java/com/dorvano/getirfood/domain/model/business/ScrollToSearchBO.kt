/*
 * Parcelable pair of a FoodProductBO list and one FoodProductBO, neither nullable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollToSearchBO(val foodProducts: ArrayList<FoodProductBO>, val foodProductBO: FoodProductBO) : Parcelable
