/*
 * Draws a pill-shaped floating button with a label and a down arrow, and sweeps a blurred white
 * highlight across it in an endless loop. BasketScrollToBottomButton builds the shadowed, clipped,
 * clickable pill and lays BlurShimmerOverlay on top at the same size. The overlay animates its own
 * horizontal offset and relies on the button's clip to hide whatever falls outside the pill.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.market.R

@Composable
fun BasketScrollToBottomButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clip follows the shadow, so only the later background, the click ripple and the children
    // are clipped to the pill. RoundedCornerShape(50) means 50 percent corners, which gives fully
    // round ends.
    Box(
        modifier = modifier
            .shadow(ShadowStyle.extraSmallBottom)
            .clip(RoundedCornerShape(50))
            .background(AtlasTheme.colors.floatingButtonBackground)
            .clickable(onClick = onClick)
            .zIndex(2f),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.horizontalPadding,
                vertical = AtlasTheme.spacing.verticalPadding,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.floating_button_text),
                color = AtlasTheme.colors.floatingButtonContent,
                style = AtlasTheme.typography.buttonLabel
            )
            Spacer(Modifier.size(AtlasTheme.spacing.iconGap))
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = AtlasTheme.colors.floatingButtonContent
            )
        }

        // Declared after the Row so it draws over the label and icon. matchParentSize gives it the
        // button's size without affecting how the Box measures.
        BlurShimmerOverlay(
            modifier = Modifier.matchParentSize()
        )
    }
}


@Composable
fun BlurShimmerOverlay(
    modifier: Modifier = Modifier,
) {
    val transition = rememberInfiniteTransition(label = "blur_shimmer")

    // Moves from -200 to 350 dp and then restarts, a 550 dp sweep every 3200 ms, or about 172 dp
    // per second at linear speed.
    val shimmerTranslateX by transition.animateFloat(
        initialValue = -200f,
        targetValue = 350f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3200,
                easing = LinearEasing,
            ),
        ),
        label = "blur_shimmer_anim"
    )

    // size(110.dp) stays within the incoming constraints, so after fillMaxHeight the strip keeps
    // the parent's height and is 110 dp wide where there is room. The offset then shifts it, and
    // blur softens the gradient's edges.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .size(110.dp)
            .offset(x = shimmerTranslateX.dp)
            .clip(RoundedCornerShape(20))
            .blur(18.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.5f),
                        Color.Transparent,
                    ),
                ),
            )
    )
}
