/*
 * Holds one header row's mutable text, selection flag and today flag.
 */
package com.dorvano.local.ui.customview.courierdialog.model

data class BottomSheetCourierDialogData(
    var text: String? = null,
    var isSelected: Boolean = false,
    var isToday: Boolean = false
)
