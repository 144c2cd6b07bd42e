/*
 * Gathers the optional texts, colours, percentage, icon and delivery-option buttons for a bottom
 * sheet into one Parcelable.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers may set any subset; both the buttons list and its
 * entries may be null.
 */
@Parcelize
data class MinBasketBottomSheet(
    val title: String? = null,
    val desc: String? = null,
    val minBasketSize: String? = null,
    val missingAmount: String? = null,
    val mainBarColor: String? = null,
    val subBarColor: String? = null,
    val percentage: Int? = null,
    val icon: String? = null,
    val buttons: List<DashboardItemBO.DeliveryOption?>? = null
) : Parcelable
