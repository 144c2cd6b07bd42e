/*
 * Shows an animated loyalty progress strip: a horizontal bar plus a row of step images with
 * captions, all taken from a ProgressInfo. On first composition a one-off effect flips a
 * visibility flag so the whole block fades and slides in. After a short pause it animates the bar
 * from empty to the middle of the current step. Each step scales in on its own staggered timer,
 * and the current step then pulses once. Colours are parsed from the info's strings and fall back
 * to the theme's primary colour when absent.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.graphics.toColorInt
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.ordersuccess.model.business.ProgressInfo
import kotlinx.coroutines.delay

/**
 * current is treated as 1-based (step index current - 1 is the current one). The target is
 * computed once by a keyless remember, e.g. current 2, total 4 gives (2 - 0.5) / 4 = 0.375, so
 * later changes to these arguments do not move the bar.
 */
@Composable
fun LoyaltyStepper(
    current: Int,
    total: Int,
    info: ProgressInfo?,
    modifier: Modifier = Modifier,
) {
    // Progress bar ends in the middle of the current step
    val targetProgress = remember { (current - 0.5).toFloat() / total }
    // Starts at 0 so the bar visibly fills from empty rather than jumping to the target.
    val progressAnimatable = remember { Animatable(0f) }
    // Starts false so AnimatedVisibility sees a false-to-true change and plays the enter
    // transition; it does not animate content that is visible from the start.
    val isVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition; the 300 ms wait lets the fade-in
    // begin before the bar starts filling over 1.5 s.
    LaunchedEffect(Unit) {
        isVisible.value = true
        delay(300L)
        progressAnimatable.animateTo(
            targetValue = targetProgress,
            animationSpec = tween(durationMillis = 1500)
        )
    }
    val visibleState = isVisible.value
    // The slide offset is in pixels, so the content starts 30 px above its final place while
    // fading from fully transparent over 800 ms.
    val transition = fadeIn(
        animationSpec = tween(durationMillis = 800),
        initialAlpha = 0f
    ) + slideInVertically(initialOffsetY = { -30 })



    AnimatedVisibility(
        visible = visibleState, modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = AtlasTheme.spacing.contentPadding), enter = transition
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = AtlasTheme.spacing.contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // The bar is centred in the Box and then shifted 24 dp down; a string that toColorInt
            // cannot parse throws instead of using the theme fallback.
            LinearProgressIndicator(
                progress = { progressAnimatable.value },
                modifier = Modifier
                    .offset(y = 24.dp)
                    .height(8.dp)
                    .fillMaxWidth(),
                color = Color(
                    info?.progressFillColor?.toColorInt() ?: AtlasTheme.colors.primary.toArgb()
                ),
                trackColor = Color(
                    info?.progressEmptyColor?.toColorInt() ?: AtlasTheme.colors.primary.toArgb()
                ),
                strokeCap = StrokeCap.Round,
                // No stop indicator drawn at the end of the track
                drawStopIndicator = {}
            )

            // Declared after the bar inside the Box, so the step row draws on top of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = AtlasTheme.spacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With a null info or null progress list no steps are drawn, but the bar still
                // animates; each step gets weight 1f, so the steps share the width equally.
                info?.progress?.forEachIndexed { index, progress ->
                    val targetScale = remember { Animatable(0f) }
                    // For example, current 3 marks the step at index 2.
                    val isCurrentStep = index == current - 1

                    // Each step waits index × 150 ms, so the third step (index 2) starts at 300 ms
                    // and takes 600 ms to reach full size.
                    LaunchedEffect(Unit) {
                        // Steps pop in one after another
                        delay(index * 150L)
                        targetScale.animateTo(
                            targetValue = 1.0f,
                            animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing)
                        )

                        // The current step pulses once
                        if (isCurrentStep) {
                            // The pulse begins 500 ms after the step finishes scaling in, then
                            // grows to 1.5× over one second and shrinks back over another.
                            delay(500L)
                            targetScale.animateTo(
                                targetValue = 1.5f,
                                animationSpec = tween(
                                    durationMillis = 1000,
                                    easing = LinearOutSlowInEasing
                                )
                            )

                            targetScale.animateTo(
                                targetValue = 1.0f,
                                animationSpec = tween(
                                    durationMillis = 1000,
                                    easing = LinearOutSlowInEasing,
                                )
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {

                        Box(
                            modifier = Modifier
                                .graphicsLayer {
                                    // A graphicsLayer scale does not change measured size, so the
                                    // enlarged image overlaps its neighbours without shifting the
                                    // row; zIndex keeps it above siblings.
                                    scaleX = targetScale.value
                                    scaleY = targetScale.value
                                }
                                .zIndex(1f),
                            contentAlignment = Alignment.Center,
                        ) {
                            AsyncImage(
                                model = progress.imageUrl,
                                contentDescription = "Step image",
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape)
                            )
                        }

                        Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemSpacing))
                        // A missing caption becomes an empty label, so the spacer and text slot
                        // are still laid out.
                        val label = progress.text.orEmpty()
                        // The caption colour follows the same parse-or-theme-primary fallback as
                        // the bar colours.
                        Text(
                            text = label,
                            color = Color(
                                progress.textColor?.toColorInt()
                                    ?: AtlasTheme.colors.primary
                                    .toArgb()
                            ),
                            style = AtlasTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}
