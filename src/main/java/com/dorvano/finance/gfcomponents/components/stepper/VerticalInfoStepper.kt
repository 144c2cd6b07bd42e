/*
 * Builds an animated, numbered list of steps, where each entry is a circular badge whose ring
 * draws itself around the step number, followed by a description. VerticalInfoStepper reveals the
 * entries one after another through InitialFadeIn, spacing them by a fixed multiple of the total
 * animation time. InfoStep then chains its own timing so the description fades in only after
 * Badge's ring has finished. Each LaunchedEffect starts when its composable first enters
 * composition. Because AnimatedVisibility composes its content only once it turns visible, a
 * step's badge and text timers start when that step appears.
 */
package com.dorvano.finance.gfcomponents.components.stepper

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.floor
import kotlinx.coroutines.delay
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold

/**
 * Draws a ring that sweeps a full circle over duration milliseconds and shows the number once the
 * sweep has passed a tenth of its progress.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    number: Int,
    color: Color = GFComposeColor.primary,
    strokeWidth: Dp = Spacing.spacing2,
    duration: Int = 500,
    style: TextStyle = typography.asBold().withSemiBold().copy(
        color = color
    )
) {

    // Remembered so the animation state survives recomposition; it starts at 0 and is driven to 1
    // once.
    val progress = remember { Animatable(0f) }
    // Stroke width is floored to whole pixels, so 2dp at density 2.625 gives 5.25px, drawn as 5px.
    val strokeWidthPx = floor(LocalDensity.current.run { strokeWidth.toPx() })

    // Keyed on the remembered Animatable, so this runs once when Badge enters composition and runs
    // again only if Badge leaves and re-enters.
    LaunchedEffect(progress) {
        progress.animateTo(1f, tween(duration, easing = FastOutSlowInEasing))
    }

    Box(
        modifier = modifier
    ) {
        Canvas(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {

            // The arc starts at -90 degrees (12 o'clock) and sweeps by a negative angle, so the
            // ring grows counter-clockwise; at progress 0.5 the sweep is -180, a half circle.
            drawArc(
                color = color,
                -90f,
                360f * -progress.value,
                useCenter = false,
                topLeft = Offset.Zero,
                size = size,
                style = Stroke(strokeWidthPx)
            )
        }
        Box(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // Reading progress.value here recomposes with each animation frame; the number appears
            // once progress passes 0.1, not at time zero.
            AnimatedVisibility(progress.value > 0.1f) {
                Text(
                    text = number.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
    }
}

/**
 * One step is the badge on the left and its description on the right; the description waits
 * duration milliseconds, the same time the badge ring takes, then fades in over fadeInDuration.
 */
@Composable
fun InfoStep(
    modifier: Modifier = Modifier,
    number: Int,
    text: TextWrapper,
    badgeSize: Dp = Spacing.spacing24,
    style: TextStyle = typography.asBold().withSemiBold().copy(
        color = GFComposeColor.primary
    ),
    descriptionStyle: TextStyle = typography.asBold().copy(
        color = GFComposeColor.secondary
    ),
    duration: Int = 500,
    fadeInDuration: Int = 200
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Badge(
            modifier = Modifier.size(badgeSize).align(Alignment.Top),
            number = number,
            duration = duration,
            style = style
        )
        InitialFadeIn(
            delayMillis = duration,
            durationMillis = fadeInDuration
        ) {
            Text(
                text = text.asString().fromHtmlToAnnotatedString(),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = Spacing.spacing16),
                style = descriptionStyle
            )
        }
    }
}

// Shows the content with a fade-in once delayMillis have passed after the first composition.
@Composable
fun InitialFadeIn(
    delayMillis: Int = 200,
    durationMillis: Int = 200,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Starts hidden so nothing shows on the first frame; only the effect below sets it to true.
    var visibility by remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = visibility,
        enter = fadeIn(
            animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing)
        ),
        content = content

    )

    // Keyed on Unit so the delay runs once per entry into composition; recomposition neither
    // restarts it nor hides the content again.
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        visibility = true
    }
}

/**
 * Renders one InfoStep per list entry, numbered from 1; an empty list gives an empty Column.
 */
@Composable
public fun VerticalInfoStepper(
    modifier: Modifier = Modifier,
    list: ImmutableList<TextWrapper>,
    values: PaddingValues = PaddingValues(vertical = Spacing.spacing16, horizontal = Spacing.spacing8),
    vertical: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing16),
    badgeStyle: TextStyle = typography.asBold().withSemiBold().copy(
        color = GFComposeColor.primary
    ),
    descriptionStyle: TextStyle = typography.asBold().copy(
        color = GFComposeColor.secondary
    ),
    duration: Int = 500,
    fadeInDuration: Int = 200,
    stepDelay: Int = 1000
) {

    Column(
        modifier = modifier,
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start
    ) {
        // Each step waits (stepDelay + duration + fadeInDuration) times its 1-based position,
        // which is 1700ms with the defaults, so steps appear at 1700, 3400 and 5100ms and even the
        // first waits a full period. The outer fade takes only 100ms.
        list.forEachIndexed { index, step ->
            InitialFadeIn(
                delayMillis = (stepDelay + duration + fadeInDuration) * (index + 1),
                durationMillis = 100
            ) {
                // The padding from values goes on each step rather than on the Column, so the
                // spacing from the vertical arrangement adds to it.
                InfoStep(
                    modifier = Modifier.fillMaxWidth().padding(values),
                    number = index + 1,
                    text = step,
                    style = badgeStyle,
                    descriptionStyle = descriptionStyle,
                    duration = duration,
                    fadeInDuration = fadeInDuration
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VerticalInfoStepperPreview() {
    // Three plain-text steps with every default timing, so the last step appears about 5.1 seconds
    // in.
    VerticalInfoStepper(
        list = persistentListOf(
            fromCharSequence("Step 1"), fromCharSequence("Step 2"), fromCharSequence("Step 3")
        )
    )
}
