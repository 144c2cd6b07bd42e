/*
 * Holds the settings for GFInfoItemView. Text is optional and may be null, while the style, text
 * color and icon tint default to theme values.
 */
package com.dorvano.finance.gfcomponents.components.gfinfoitem

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography

@Stable
data class GFInfoItemViewData(
    val text: String? = null,
    val textStyle: TextStyle = typography.body1,
    val textColor: Color = GFComposeColor.textPrimary,
    val iconTint: Color = GFComposeColor.iconTint
)
