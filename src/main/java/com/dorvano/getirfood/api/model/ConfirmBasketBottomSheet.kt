/*
 * Holds the texts, colours, percentage, icon and option buttons of the basket bottom sheet as a
 * Parcelable, so it can travel in a Bundle.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so no-argument construction works; percentage is the only non-null
 * field, starting at 0.
 */
@Parcelize
data class ConfirmBasketBottomSheet(
    val title: String? = null,
    val desc: String? = null,
    val minBasketSize: String? = null,
    val missingAmount: String? = null,
    val mainBarColor: String? = null,
    val subBarColor: String? = null,
    val percentage: Int = 0,
    val icon: String? = null,
    val buttons: List<DashboardItemBO.DeliveryOption>? = null

) : Parcelable
