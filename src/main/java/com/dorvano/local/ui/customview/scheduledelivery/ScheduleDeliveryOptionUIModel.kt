/*
 * A section title plus its delivery time option rows.
 */
package com.dorvano.local.ui.customview.scheduledelivery

data class ScheduleDeliveryOptionUIModel(
    val title: String,
    val optionUiModels: List<OptionUiModel>
)
