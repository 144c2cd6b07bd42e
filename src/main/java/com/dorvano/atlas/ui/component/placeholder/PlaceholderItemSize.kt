package com.dorvano.atlas.ui.component.placeholder

/**
 * Size of a placeholder product item.
 */
enum class PlaceholderItemSize {
    Default,
    Small
}
