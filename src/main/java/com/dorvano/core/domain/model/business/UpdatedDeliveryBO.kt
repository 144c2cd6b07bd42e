/*
 * Pairs an optional restaurant delivery type with an optional dashboard delivery option;
 * @Parcelize generates the Parcelable code.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatedDeliveryBO(
    val deliveryTypeBO: RestaurantDeliveryTypeBO?,
    val deliveryOption: DashboardItemBO.DeliveryOption?
) : Parcelable
