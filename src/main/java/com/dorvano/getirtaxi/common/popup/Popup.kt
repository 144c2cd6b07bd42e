/*
 * Describes one popup: its text, images, layout choice (full screen or bottom sheet), an optional
 * text field and two checkboxes. Most fields have defaults, so callers set only what they need,
 * but both buttons must be passed, even if as null.
 */
package com.dorvano.getirtaxi.common.popup

/**
 * As a data class, equality and hash use every property, including the mutable ones.
 */
data class Popup(
    val id: String? = null,
    val iconId: Int = -1,
    val isFullScreen: Boolean = true,
    val bigIconId: Int = -1,
    val bigIconUrl: String? = null,
    var iconUrl: String? = null,
    var imageUrl: String? = null,
    var message: String? = null,
    var title: String? = null,
    var spannableTitle: String? = null,
    var isEditTextRequired: Boolean = false,
    var isEditText: Boolean = false,
    var doNotKnockStatus: Boolean = false,
    var dropOffEnabled: Boolean = false,
    var dropOffStatus: Boolean = false,
    var isBottomSheet: Boolean = false,
    var bottomSheetLayout: Int = -1,
    var editTextHint: String? = null,
    var doNotKnockCheckBoxText: String? = null,
    var dropOffCheckBoxText: String? = null,
    var positiveButton: PopupButton?,
    var negativeButton: PopupButton?
)
