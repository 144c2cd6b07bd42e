/*
 * Package time filter states: idle, loaded filter data for display, or a request to close the
 * bottom sheet.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.rental.MoovUsageTimesUIModel

sealed interface MoovPackageTimeFilterEvent {

    data object Idle: MoovPackageTimeFilterEvent

    data class DataLoaded(
        val timeFilter: MoovUsageTimesUIModel,
    ) : MoovPackageTimeFilterEvent

    data object HideBottomSheet : MoovPackageTimeFilterEvent
}
