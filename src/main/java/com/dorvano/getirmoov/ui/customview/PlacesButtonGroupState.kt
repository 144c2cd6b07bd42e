package com.dorvano.getirmoov.ui.customview

/**
 * Whether the places button group shows only its toggle or all place buttons.
 */
enum class PlacesButtonGroupState {
    COLLAPSED,
    EXPANDED
}
