package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

/**
 * The visual styles a campaign button can be drawn in.
 */
enum class ButtonUIStyle {
    BUTTON,
    TEXT,
    UNDERLINETEXT,
    IMAGE_BUTTON
}
