/*
 * Describes one scheduled-delivery option for checkout and derives the selected day, the selected
 * time, a combined label and the effective delivery type, all computed once when the object is
 * built.
 */
package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledOrderOptionsUIModel(
    val text: String,
    val type: ScheduledType,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val estimatedDeliveryDuration: String,
    val daySections: List<ScheduledDaySectionUIModel>,
    val triggerOption: Boolean,
    val hasChevron: Boolean = false,
) : UIModel, Parcelable {

    val selectedDaySection: ScheduledDaySectionUIModel? =
        daySections.firstOrNull { it.isSelected == true }

    val selectedTimeSection: TimeSectionUIModel? =
        selectedDaySection?.timeSections?.firstOrNull { it.isSelected == true }

    /**
     * Empty unless both a day and a time are selected; for example, day "Mon" with time "10:00"
     * gives "Mon 10:00".
     */
    val scheduleOptionText: String =
        if (selectedDaySection == null || selectedTimeSection == null) ""
        else "${selectedDaySection.text} ${selectedTimeSection.text}"

    val deliveryTimeOption: ScheduledType = when (type) {
        // A scheduled option with no selected time becomes UNKNOWN.
        ScheduledType.SCHEDULED ->
            if (selectedTimeSection != null) type
            else ScheduledType.UNKNOWN
        else -> type
    }
}
