/*
 * One delivery time row. isSelected is a var, so a row's selection can change in place.
 */
package com.dorvano.local.ui.customview.scheduledelivery

data class OptionUiModel(
    val key: String,
    val title: String,
    val isDisabled: Boolean,
    val description: String,
    val badgeText: String,
    var isSelected: Boolean,
    val selectedSlotId: Long?
)
