/*
 * Carries one slotted delivery option, with start, end and timezone kept as strings; unlike the
 * on-demand option, every field is a mutable var.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTimeSlottedPropertyBO(
    var slotId: String? = null,
    var start: String? = null,
    var end: String? = null,
    var deliveryFee: Double? = null,
    var timezone: String? = null,
    var isSelected: Boolean = false
) : Parcelable
