package com.dorvano.core.designsystem.extensions

/**
 * Opacity steps of the design system; [alphaLevel] is the 0..255 alpha byte that [withAlpha] sets.
 * The ordinal is what the overlayAlpha attribute stores.
 */
enum class Alpha(@AlphaLevel val alphaLevel: Int) {
    LVL_0(0),
    LVL_10(26),
    LVL_20(51),
    LVL_30(77),
    LVL_40(102),
    LVL_50(128),
    LVL_60(153),
    LVL_70(179),
    LVL_80(204),
    LVL_90(230),
    LVL_100(255)
}
