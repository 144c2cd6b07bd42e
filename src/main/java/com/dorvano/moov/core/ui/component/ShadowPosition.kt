package com.dorvano.moov.core.ui.component

/**
 * The edge of the component that gradientShadow draws its shadow on.
 */
enum class ShadowPosition {
    Top,
    Bottom
}
