/*
 * Carries one on-demand delivery option as read-only values; every field has a default, so a bare
 * constructor call works.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTimeOnDemandPropertyBO(
    val lower: Double? = null,
    val upper: Double? = null,
    val isLate: Boolean = false,
    val deliveryFee: Double? = null,
    val isSelected: Boolean = false
) : Parcelable
