package com.dorvano.atlas.ui.component

/**
 * Height and text style of a chip.
 */
enum class ChipSize {
    Default,
    Small
}
