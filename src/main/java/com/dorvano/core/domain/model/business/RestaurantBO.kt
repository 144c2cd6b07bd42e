/*
 * Parcelable pair of an optional food order and payment-method id, both required as arguments.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantBO(
    val foodOrderBO: FoodOrderBO?,
    val filteredPaymentMethodId: Int?,
) : Parcelable
