/*
 * Draws a rounded, clickable pill that shows an optional bouncing icon before a one-line bold
 * label. MainDashboardFxScrollButton builds the row and hands any image to AnimatedGFImage.
 * AnimatedGFImage keeps its own Animatable and turns its value into a vertical pixel offset. Taps
 * go through safeClickable to the caller's onClick.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

@Composable
public fun AnimatedGFImage(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper?,
    scale: ContentScale,
    filter: ColorFilter? = null,
) {
    // Bounces the image vertically between 0 and 2 (scaled by density) forever.
    val animatable = remember { Animatable(0f) }
    // Because the key is Unit, the effect starts once when the image enters composition rather
    // than on every recomposition. An infinite animateTo never returns, so the coroutine runs
    // until the effect is cancelled when the image leaves composition.
    LaunchedEffect(Unit) {
        // Each 500 ms tween is one leg of the bounce, so going down and back takes 1000 ms in
        // Reverse mode.
        animatable.animateTo(
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                animation = tween(500),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }
    val density = LocalDensity.current
    GFImage(
        modifier = modifier.offset {
            // Multiplying by density turns the value into pixels. At density 3.0, a value of 2f
            // gives an offset of 6 px, rounded to the nearest whole pixel.
            IntOffset(0, (animatable.value * density.density).roundToInt())
        },
        wrapper = wrapper,
        contentScale = scale,
        colorFilter = filter,
    )
}

@Composable
public fun MainDashboardFxScrollButton(
    modifier: Modifier = Modifier,
    text: TextWrapper,
    image: ImageWrapper? = null,
    onClick: () -> Unit,
) {
    // The clip comes before the background so the fill takes the rounded corners of the 24 spacing
    // shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing24))
            .background(GFComposeColor.background)
            .padding(Spacing.spacing8)
            .safeClickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When image fails the isEmptyWrapper check, no icon slot is composed and the label sits
        // right after the row padding.
        if (!image.isEmptyWrapper) {
            AnimatedGFImage(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing2)
                    .size(Spacing.spacing16),
                wrapper = image,
                scale = ContentScale.Fit,
                filter = ColorFilter.tint(Color.White),
            )
        }

        // With maxLines set to 1 the label never wraps, and the explicit color overrides whatever
        // color body1 carries.
        Text(
            text = text.asString(),
            style = typography.body1
                .withOpenSansFont()
                .asBold()
                .copy(color = GFComposeColor.textColor),
            modifier = Modifier
                .padding(horizontal = Spacing.spacing2),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
