/*
 * Supplies the animated colors for a stepper's step border, inner circle and connecting line, and
 * a remembered default set built from theme colors. Each color method maps a step state onto a
 * completed or uncompleted color and returns animated Compose State, so callers must invoke it
 * from composition and read its value.
 */
package com.dorvano.finance.gfcomponents.components.stepper

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

/**
 * The two border colors also serve as the completed and uncompleted colors for lines, and
 * checkColor is exposed unchanged.
 */
class StepperColors(
    private val completedBorderColor: Color,
    private val unCompletedBorderColor: Color,
    private val completedCircleColor: Color,
    private val unCompletedCircleColor: Color,
    val checkColor: Color,
) {
    @Composable
    fun borderColor(state: StepState): State<Color> {
        // Any state other than UNCOMPLETED gets the completed border, not only COMPLETED.
        val targetColor = when (state) {
            StepState.UNCOMPLETED -> unCompletedBorderColor
            else -> completedBorderColor
        }
        // Each call keeps its own animation, so a state change fades to the new color over 500 ms
        // instead of switching at once.
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 500)
        )
    }

    @Composable
    fun circleColor(state: StepState): State<Color> {
        val targetColor = when (state) {
            StepState.UNCOMPLETED -> unCompletedCircleColor
            else -> completedCircleColor
        }
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 500)
        )
    }

    @Composable
    fun lineColor(state: StepState): State<Color> {
        // The rule is reversed here: only COMPLETED takes the completed color, so every other
        // state keeps the uncompleted line color.
        val targetColor = when (state) {
            StepState.COMPLETED -> completedBorderColor
            else -> unCompletedBorderColor
        }
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 500)
        )
    }

    companion object {
        @Composable
        fun rememberDefaultStepperColors() = remember {
            StepperColors(
                completedBorderColor = GFComposeColor.primary,
                unCompletedBorderColor = GFComposeColor.secondary,
                completedCircleColor = GFComposeColor.primary,
                unCompletedCircleColor = GFComposeColor.surface,
                checkColor = GFComposeColor.white,
            )
        }
    }

}
