/*
 * Pairs a nullable FoodOrderBO.ReorderLabel with an isLiveSupportActive flag that defaults to
 * false, packaged together as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailReorderData(
    val reorderLabel: FoodOrderBO.ReorderLabel?,
    val isLiveSupportActive: Boolean = false
) :
    Parcelable
