package com.dorvano.neyesem.ui.pages.components

/**
 * The edge of the button that an inner shadow strip is drawn along.
 */
enum class InnerShadowDirection {
    TOP,
    BOTTOM
}
