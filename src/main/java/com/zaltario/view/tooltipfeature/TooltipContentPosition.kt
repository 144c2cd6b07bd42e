package com.zaltario.view.tooltipfeature

/**
 * Where the tooltip content sits relative to its target view. UNDEFINED and TOP_OR_BOTTOM are
 * resolved to a side when the layout is measured.
 */
enum class TooltipContentPosition {
    UNDEFINED,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_OR_BOTTOM
}
