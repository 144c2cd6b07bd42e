/*
 * Holds a delivery slot's display text and scheduled start and end as nullable strings, all of
 * them required constructor arguments.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliverySlot(
    val title: String?,
    val timeText: String?,
    val description: String?,
    val otherTimeSlots: String?,
    val scheduledDate: String?,
    val scheduledDateEnd: String?
) : Parcelable
