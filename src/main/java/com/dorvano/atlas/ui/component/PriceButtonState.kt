package com.dorvano.atlas.ui.component

/**
 * Visual state of a PriceButton. Pressed is set while the button is held down.
 */
enum class PriceButtonState {
    Enabled,
    Disabled,
    Inactive,
    Pressed
}
