/*
 * Holds a title, a selected delivery type that is 0 unless set, and an optional list of delivery
 * options.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put in Android bundles.
 */
@Parcelize
data class RestaurantDeliveryTypeBO(
    val title: String? = null,
    val selectedDeliveryType: Int = 0,
    val deliveryOptions: ArrayList<DashboardItemBO.DeliveryOption>? = null,
) : Parcelable
