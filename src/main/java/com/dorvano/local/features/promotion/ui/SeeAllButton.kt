/*
 * Draws a fixed 68 by 92 dp tappable tile with a rounded, outlined border, a small circle holding
 * an arrow icon, and a centered label below it. Taps go through hapticFeedbackOnClick, which gets
 * the caller's onClick along with a long-press haptic type. Sizes, colors and typography all come
 * from AtlasTheme tokens.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.local.features.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick

@Composable
fun SeeAllButton(count: Int, onClick: () -> Unit) {
    val circleBackgroundColor = Color(0xF2EAE4FF)
    // One shape serves both clip and border, so the outline and the clipped content share the same
    // corner radius.
    val shape = RoundedCornerShape(AtlasTheme.spacing.small)

    // Padding follows the border, so the outline stays on the outer edge while the content is
    // inset only vertically. Centered arrangement places the circle, spacer and label as one group
    // in the middle.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .size(width = 68.dp, height = 92.dp)
            .clip(shape)
            .border(
                width = AtlasTheme.spacing.xxSmall,
                color = AtlasTheme.colors.outline,
                shape = shape
            )
            .padding(vertical = AtlasTheme.spacing.medium)
            .hapticFeedbackOnClick(
                hapticFeedbackType = HapticFeedbackType.LongPress,
                onClick = onClick
            )
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(
                    shape = CircleShape,
                    color = circleBackgroundColor
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the arrow as decorative for accessibility, so the
            // label below carries the meaning.
            Icon(
                painter = painterResource(R.drawable.arrow_right_checkout),
                contentDescription = null,
                tint = AtlasTheme.colors.icon
            )
        }
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))
        // Center alignment keeps the lines centered if the label wraps within the narrow tile.
        Text(
            text = stringResource(R.string.see_all_with_count),
            style = AtlasTheme.typography.labelLarge.copy(
                color = AtlasTheme.colors.label,
                textAlign = TextAlign.Center
            )
        )
    }
}
