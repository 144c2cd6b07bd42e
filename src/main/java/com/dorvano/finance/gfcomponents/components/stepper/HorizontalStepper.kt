/*
 * Draws a horizontal progress stepper as a row of circular step indicators joined by thin
 * connector lines. The caller's current step number decides each step's state, and that state
 * picks the colors and whether a check mark is drawn. Each step animates its check mark when it
 * becomes completed or stops being completed. Colors arrive as State objects and are read inside
 * the draw lambdas.
 */
package com.dorvano.finance.gfcomponents.components.stepper

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.canvas.CheckDrawingCache
import com.dorvano.finance.gfcomponents.components.canvas.drawCheck
import com.dorvano.finance.gfcomponents.components.canvas.drawCircle

/**
 * Steps are numbered from 1, so currentStep is compared against 1-based indices; with currentStep
 * = 2 and stepCount = 3, step 1 is completed, step 2 is current, and step 3 is neither. A
 * stepCount below 1 gives an empty range and draws nothing.
 */
@Composable
fun HorizontalStepper(
    modifier: Modifier = Modifier,
    currentStep: Int,
    stepCount: Int,
    colors: StepperColors = StepperColors.rememberDefaultStepperColors(),
) {
    Row(
        modifier = modifier.wrapContentSize(Alignment.Center),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        (1..stepCount).forEach { current ->
            Step(
                state = StepState.fromFlags(
                    isCompleted = currentStep > current,
                    isCurrent = currentStep == current
                ),
                colors = colors,
                isLast = current == stepCount
            )
        }
    }
}

/**
 * Draws one indicator circle, followed by a connector unless isLast is true; the state passed in
 * drives both the colors and the check animation.
 */
@Composable
fun Step(
    modifier: Modifier = Modifier,
    state: StepState,
    colors: StepperColors = StepperColors.rememberDefaultStepperColors(),
    isLast: Boolean
) {
    // The transition keys only on whether the step is completed, so switching between the other
    // states does not restart the check animations.
    val transition = updateTransition(targetState = state == StepState.COMPLETED, label = null)

    // The cache is remembered so it survives recomposition and is reused on every draw of this
    // step.
    val cache = remember { CheckDrawingCache() }
    // The check grows from 0 to 1 with a spring on becoming completed, and returns to 0 over a 300
    // ms tween when completion is removed.
    val checkDrawFraction = transition.animateFloat(
        transitionSpec = { if (targetState) spring() else tween(300, delayMillis = 0) },
        label = "checkDrawFraction"
    ) { isCompleted -> if (isCompleted) 1f else 0f }

    // The target value is 0f for both states, so only the snap timing differs between the two
    // directions.
    val checkCenterGravitationShiftFraction = transition.animateFloat(
        transitionSpec = {
            when {
                // Leaving the completed state snaps immediately.
                !targetState -> snap()
                // Becoming completed: snap only after a delay
                !initialState -> snap(delayMillis = 300)
                else -> snap()
            }
        },
        label = "checkCenterGravitationShiftFraction"
    ) { 0f }

    // These are State objects read only in the draw lambdas, so a color change is picked up by
    // redrawing the canvas.
    val backgroundColor = colors.circleColor(state)
    val borderColor = colors.borderColor(state)
    val connectorColor = colors.lineColor(state)

    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Canvas(
            modifier = Modifier
                .width(Spacing.spacing18)
                .height(Spacing.spacing34)
                .padding(horizontal = Spacing.spacing8),
            onDraw = {
                drawStepIndicator(
                    state,
                    colors,
                    cache,
                    backgroundColor,
                    borderColor,
                    checkDrawFraction,
                    checkCenterGravitationShiftFraction,
                    this
                )
            }
        )

        // The last step has no connector, so the row ends at its circle.
        if (!isLast) {
            Canvas(
                modifier = Modifier
                    .size(width = Spacing.spacing40, height = Spacing.spacing2)
                    .align(Alignment.CenterVertically),
                onDraw = {
                    drawConnector(connectorColor, this)
                }
            )
        }
    }
}

/**
 * The circle radius is half the padded canvas width, so the circle fills the drawable width. The
 * circle is always drawn first, and the check is painted over it.
 */
private fun drawStepIndicator(
    state: StepState,
    colors: StepperColors,
    cache: CheckDrawingCache,
    backgroundColor: State<Color>,
    borderColor: State<Color>,
    checkDrawFraction: State<Float>,
    checkCenterShiftFraction: State<Float>,
    scope: DrawScope
) {
    scope.drawCircle(
        circleColor = backgroundColor.value,
        borderColor = borderColor.value,
        radius = scope.size.width / 2,
        strokeWidth = with(scope) { Spacing.spacing2.toPx() }
    )

    // The check is drawn only while the state is COMPLETED, using the animated fractions for its
    // progress.
    if (state == StepState.COMPLETED)
        scope.drawCheck(
            checkColor = colors.checkColor,
            checkFraction = checkDrawFraction.value,
            crossCenterGravitation = checkCenterShiftFraction.value,
            strokeWidthPx = with(scope) { Spacing.spacing2.toPx() },
            drawingCache = cache
        )
}

/**
 * Draws a horizontal line through the vertical center of the canvas. The stroke width equals the
 * canvas height, so the line fills it vertically. Round caps extend half the stroke width past
 * each end.
 */
private fun drawConnector(connectorColor: State<Color>, scope: DrawScope) {
    val connectorYOffset = scope.size.height / 2
    with(scope) {
        drawLine(
            color = connectorColor.value,
            start = Offset(x = 0f, y = connectorYOffset),
            end = Offset(x = size.width, y = connectorYOffset),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )
    }
}
