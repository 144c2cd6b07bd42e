package com.dorvano.atlas.ui.component

/**
 * Visual state of an Atlas button. Pressed is set while the button is held down.
 */
enum class ButtonState {
    Enabled,
    Disabled,
    Inactive,
    Pressed
}
