package com.dorvano.finance.gfcomponents.extensions

import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Creates an animated dashed border with pulsing effect and optional rotation
 *
 * This modifier draws an animated dashed border around a composable,
 * supporting both solid and gradient colors, pulsing fade animations, and rotation.
 *
 * The border animates using a dash phase effect that creates a traveling dash pattern.
 *
 * Colors are parsed once and held in a State that is read at draw time.
 *
 * @param colors Optional list of hex color strings for the border (e.g., listOf("#FF0000", "#00FF00")).
 *               - Single color: Uses that color for the entire border
 *               - Multiple colors: Creates a horizontal gradient border
 *               - null: Uses the default border brush
 * @param animationSteps Number of pulse (opacity) cycles, or null for a single pulse (default: null).
 * @param dashFraction Optional fraction of path length for the dash pattern (0..1). Null uses 0.33.
 * @param rotationSteps Number of full rotations to apply along the path, or null/0 for no rotation (default: null)
 * @param strokeWidth Width of the border stroke in dp (default: spacing2)
 * @param cornerRadius Radius for rounded corners in dp (default: spacing12)
 * @param duration Animation duration in milliseconds for one cycle (default: 100L)
 */
fun Modifier.animatedBorder(
    colors: List<String>? = null,
    animationSteps: Int? = null,
    dashFraction: Float? = null,
    rotationSteps: Int? = null,
    strokeWidth: Dp = Spacing.spacing2,
    cornerRadius: Dp = Spacing.spacing12,
    duration: Long = 100L
) = composed {
    // Animation values
    val dashPhase = remember { Animatable(0f) }
    // Alpha starts at 0 so the border stays invisible until the first pulse fades it in.
    val alpha = remember { Animatable(0f) }

    var isRotating by remember { mutableStateOf(false) }
    // This flag is saved across recreation, so a restored screen neither replays the animation nor
    // draws the border again. isRotating is only remembered, so it starts false again after
    // recreation.
    var isFinished by rememberSaveable { mutableStateOf(false) }

    // Hold colors in a State<...> so reads happen ONLY inside DrawScope
    val colorsState = remember {
        // The remember call has no key, so the colors are parsed once and a later colors argument
        // is not read.
        mutableStateOf(
            colors?.map { it.parseComposeColorOrDefault(GFComposeColor.swapColor) }
        )
    }

    // Runs once; the animation parameters are read when it starts
    LaunchedEffect(Unit) {
        // Once the animation has finished, it is skipped after recreation.
        if (isFinished) return@LaunchedEffect

        // Each animateTo takes the full duration, so one pulse (fade in and out) takes twice
        // duration. With the default 100 ms, that is 200 ms per pulse.
        val fadeSpec = tween<Float>(
            durationMillis = duration.toInt(),
            easing = FastOutSlowInEasing
        )
        val rotationSpec = tween<Float>(
            durationMillis = duration.toInt(),
            easing = FastOutSlowInEasing
        )

        // Pulse the border in and out
        repeat(animationSteps ?: 1) {
            alpha.animateTo(targetValue = 1f, animationSpec = fadeSpec)
            alpha.animateTo(targetValue = 0f, animationSpec = fadeSpec)
        }

        // Move the dashes along the path
        if (rotationSteps != null && rotationSteps > 0) {
            // This must be set before the phase animates, or the draw step ignores dashPhase and
            // the dashes stay still.
            isRotating = true
            // The pulse loop ends at alpha 0, so alpha jumps to fully visible for the rotation.
            alpha.snapTo(1f)
            repeat(rotationSteps) {
                // The phase runs from 0 to 1 of the path length on each pass, so each step is
                // exactly one lap.
                dashPhase.snapTo(0f)
                dashPhase.animateTo(targetValue = 1f, animationSpec = rotationSpec)
            }
            // The rotation fades out at the end. The draw step then stops drawing once isFinished
            // is set and alpha is 0.
            alpha.animateTo(targetValue = 0f, animationSpec = fadeSpec)
        }
        isFinished = true
    }

    this.drawWithContent {
        drawContent()

        // Skip drawing once the animation has finished and faded out
        if (isFinished && alpha.value == 0f) return@drawWithContent

        val strokeWidthPx = strokeWidth.toPx()
        val cornerRadiusPx = cornerRadius.toPx()

        // The rect is inset by half the stroke so the stroke stays inside the bounds. For example,
        // a 4 px stroke on a 100 px box runs from 2 to 98.
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = strokeWidthPx / 2,
                    top = strokeWidthPx / 2,
                    right = size.width - strokeWidthPx / 2,
                    bottom = size.height - strokeWidthPx / 2,
                    cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                )
            )
        }

        // Android-only access to measure path
        val nativePath = (path as? AndroidPath)?.internalPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

        // With forceClosed set to true, the length is the full perimeter of the rounded rect.
        val measure = PathMeasure(nativePath, true)
        val totalLength = measure.length

        // Dash plus gap equals the perimeter, so exactly one dash is drawn. With a 400 px
        // perimeter and 0.33, the dash is 132 px and the gap is 268 px.
        val dashLength = totalLength * (dashFraction ?: 0.33f)
        val gapLength = totalLength * (1 - (dashFraction ?: 0.33f))
        // A dashPhase of 0.5 shifts the dash by half the perimeter.
        val phaseOffset = if (isRotating) dashPhase.value * totalLength else 0f

        // Read colors here (draw time)
        val currentColors = colorsState.value
        // Null falls back to the default border brush, and two or more colors make a horizontal
        // gradient.
        if (currentColors.isNullOrEmpty() || currentColors.size > 1) {
            drawPath(
                path = path,
                brush = currentColors?.let { Brush.horizontalGradient(colors = it) }
                    ?: GFComposeColor.defaultBorderBrush,
                alpha = alpha.value,
                style = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(dashLength, gapLength),
                        phase = phaseOffset
                    )
                )
            )
        } else {
            // Single color case
            drawPath(
                path = path,
                color = currentColors?.firstOrNull() ?: GFComposeColor.swapColor,
                alpha = alpha.value,
                style = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(dashLength, gapLength),
                        phase = phaseOffset
                    )
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AnimatedBorderPreview() {
    Spacer(
        modifier = Modifier
            .size(Spacing.spacing120)
            .animatedBorder(
                colors = listOf(
                    "#DBDBFF",
                    "#FFFFFF",
                    "#F5F5F5"
                )
            )
    )
}
