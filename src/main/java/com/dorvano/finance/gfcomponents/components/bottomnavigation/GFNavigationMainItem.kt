package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import androidx.compose.ui.graphics.SolidColor

/**
 * A data class representing the main navigation item in the bottom navigation bar.
 * @param id The item ID.
 * @param icon The icon of the item.
 * @param itemSize The size of the main item.
 * @param background The brush for the background.
 * @param iconColor The color of the icon.
 * @param borderStroke The border stroke of the main item.
 */
@Immutable
data class GFNavigationMainItem(
    val id: Int,
    val icon: ImageWrapper?,
    val itemSize: DpSize = DpSize(width = Spacing.spacing56, height = Spacing.spacing56),
    val background: Brush =
        SolidColor(GFComposeColor.defaultBackground),
    val iconColor: Color = GFComposeColor.defaultIconColor,
    val borderStroke: BorderStroke = BorderStroke(
        width = Spacing.spacing2,
        color = GFComposeColor.defaultBorderColor
    )
)
