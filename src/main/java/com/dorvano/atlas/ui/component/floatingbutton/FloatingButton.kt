package com.dorvano.atlas.ui.component.floatingbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow

/**
 * A floating "scroll to bottom" style button with optional shimmer effect.
 *
 * This button is intended to be placed floating on top of other content and
 * allows the user to quickly scroll to the end. When
 * [isShimmering] is `true`, an additional [BlurShimmerOverlay] is shown over
 * the background to draw attention to the button.
 *
 * @param modifier Modifier to be applied to the component's layout
 * @param text Button text
 * @param icon Icon to display at the end of the button label
 * @param onClick Click callback, activated when the button is clicked
 * @param isShimmering Whether to show the shimmer overlay (BlurShimmerOverlay)
 * @param backgroundColor Background color
 * @param contentColor Color for text and icon
 * @param cornerRadius Corner radius of the button
 * @param shimmerParams Parameters for the shimmer overlay used when [isShimmering] is `true`
 * @param contentPadding Padding of the button content
 * @param textStyle Text style of the button label
 */
@Composable
fun ScrollToBottomButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector = Icons.Filled.KeyboardArrowDown,
    onClick: () -> Unit,
    isShimmering: Boolean = true,
    backgroundColor: Color = AtlasTheme.colors.buttonBackground,
    contentColor: Color = AtlasTheme.colors.buttonContent,
    cornerRadius: Dp = 50.dp,
    shimmerParams: ShimmerParams = ShimmerParams(),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = AtlasTheme.spacing.contentHorizontal,
        vertical = AtlasTheme.spacing.contentVertical,
    ),
    textStyle: TextStyle = AtlasTheme.typography.buttonLabel,
) {
    // Order matters: clip follows shadow, so it bounds the background, ripple and children but not
    // the shadow; clickable after clip keeps the ripple inside the rounded corners.
    Box(
        modifier = modifier
            .shadow(ShadowStyle.smallBottom)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The Row alone sets the Box size; the overlay below uses matchParentSize and so never
        // makes the button bigger.
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = text,
                color = contentColor,
                style = textStyle,
            )

            // The gap between label and icon reuses the vertical content spacing token.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.contentVertical))

            // Null marks the icon as decorative; the label text carries the meaning for
            // accessibility services.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = contentColor,
            )
        }

        when {
            isShimmering -> {
                // Declared after the Row, so it is drawn over the label and icon; its blob is cut
                // to the button's rounded shape by the Box clip.
                BlurShimmerOverlay(
                    modifier = Modifier.matchParentSize(),
                    width = shimmerParams.width,
                    blurRadius = shimmerParams.blur,
                    cornerRadius = shimmerParams.corner,
                    shimmerColor = shimmerParams.color,
                    animationDuration = shimmerParams.duration,
                )
            }

            else -> {}
        }
    }
}
