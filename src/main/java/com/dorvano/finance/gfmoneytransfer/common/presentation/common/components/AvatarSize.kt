package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Avatar dimensions of the money transfer and payment dashboard rows: the circle, its vertical
 * padding and the corner badge, with the initials style and circle colour.
 */
enum class AvatarSize(
    val size: Dp,
    val paddingSize: Dp,
    val badgeSize: Dp,
    val textStyle: TextStyle,
    val backgroundColor: Color = GFComposeColor.avatarBackground
) {
    NORMAL(Spacing.spacing40, Spacing.spacing8, Spacing.spacing16, typography.bodyStyle.withSemiBold()),
    SMALL(Spacing.spacing32, Spacing.spacing4, Spacing.spacing12, typography.captionStyle.withSemiBold())
}
