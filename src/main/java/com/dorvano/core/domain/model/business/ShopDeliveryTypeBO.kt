/*
 * Parcelable model holding an optional title, a selected delivery type as an Int, and an optional
 * list of delivery options.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
@Parcelize
data class ShopDeliveryTypeBO(
    val title: String? = null,
    val selectedDeliveryType: Int = 0,
    val deliveryOptions: ArrayList<ArtisanDashboardItemBO.DeliveryOption>? = null
) : Parcelable
