/*
 * Carries the texts, chosen slot details, date strings, delivery fee and two button labels for a
 * slot recommendation popup, every field nullable and mutable with a null default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so nested button types must be
 * Parcelable too.
 */
@Parcelize
data class SlotRecommendationPopupBO(
    var title : String? = null,
    var description : String? = null,
    var selectedSlotId : String? = null,
    var selectedSlotTime : String? = null,
    var selectedSlotDayText : String? = null,
    var startDate : String? = null,
    var endDate : String? = null,
    var deliveryFee: Double? = null,
    var timeIntervalText : String? = null,
    var optionButtonText : String? = null,
    var positiveButton : PositiveButton? = null,
    var negativeButton : NegativeButton? = null
) : Parcelable{
    /**
     * Each button wraps only its label text.
     */
    @Parcelize
    data class PositiveButton(
        var text : String? = null
    ) : Parcelable
    @Parcelize
    data class NegativeButton(
        var text : String? = null
    ) : Parcelable
}
