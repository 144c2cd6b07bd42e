/*
 * Renders a quantity stepper that is either a single collapsed increase button or an expanded row
 * of decrease or remove, value and increase controls. HorizontalStepper holds two pieces of local
 * state: a loading flag and the collapsed or expanded state. Each is either derived from changes
 * to value or forced by the caller's override. It passes them to ExpandedHorizontalStepper or
 * CollapsedStepper. Taps set the loading flag around invoking the caller's callback, so further
 * taps are ignored until the caller supplies a new value, which clears the flag.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import java.text.DecimalFormat

/**
 * Lays out three equally weighted cells in a row. The left cell is a remove button when showRemove
 * is set and a decrease button otherwise, and both call onDecrease. The middle cell shows the
 * value or a loading indicator, with an optional unit. The right cell is the increase button.
 */
@Composable
private fun ExpandedHorizontalStepper(
    modifier: Modifier,
    value: Float,
    isLoading: Boolean,
    showRemove: Boolean,
    unit: String?,
    size: HorizontalStepperSize,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = AtlasTheme.colors.stepperSurface,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showRemove) {
                StepperRemoveButton(
                    modifier = Modifier.weight(1f),
                    iconSize = size.removeIconSize,
                    onRemove = onDecrease,
                )
            } else {
                StepperDecreaseButton(
                    modifier = Modifier.weight(1f),
                    iconSize = size.iconSize,
                    onDecrease = onDecrease,
                )
            }
            val backgroundColor = AtlasTheme.colors.stepperValueBackground
            Box(
                modifier = modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // While loading, the value and unit text are replaced by the indicator, so the
                // number is hidden until loading clears.
                if (isLoading) {
                    StepperLoadingIndicator(
                        modifier = Modifier,
                        indicatorColor = StepperLoadingIndicatorColor.WHITE,
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The pattern "0.##" keeps at most two fraction digits and drops trailing
                        // zeros, e.g. 1.50 formats as "1.5" and 3.0 as "3".
                        Text(
                            text = DecimalFormat("0.##").format(value).replace(".0", ""),
                            color = AtlasTheme.colors.stepperValueContent,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            style = size.valueStyle,
                        )
                        // Blank units are skipped as well as null ones, so an empty string adds no
                        // second line under the value.
                        if (!unit.isNullOrBlank()) {
                            Text(
                                text = unit,
                                color = AtlasTheme.colors.stepperValueContent,
                                textAlign = TextAlign.Center,
                                style = if (size == HorizontalStepperSize.SMALL) {
                                    AtlasTheme.typography.stepperLabel
                                } else {
                                    AtlasTheme.typography.stepperLabel
                                },
                            )
                        }
                    }
                }
            }
            StepperIncreaseButton(
                modifier = Modifier.weight(1f),
                iconSize = size.iconSize,
                onIncrease = onIncrease,
            )
        }
    }
}

/**
 * Width and height come from horizontalSize, and minValue only limits the decrease action, not
 * what value is shown.
 */
@Composable
fun HorizontalStepper(
    modifier: Modifier,
    value: Float,
    unit: String? = null,
    showRemove: Boolean = false,
    horizontalSize: HorizontalStepperSize,
    isLoadingOverride: Boolean? = null,
    stateOverride: StepperState? = null,
    minValue: Float = 0f,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    // With no override, this flag is cleared in an effect keyed on value, so after a tap it stays
    // true until the caller passes a different value.
    var isLoading: Boolean by remember { mutableStateOf(false) }
    if (isLoadingOverride == null) {
        LaunchedEffect(value) {
            isLoading = false
        }
    } else {
        // With an override, the flag is overwritten on every recomposition, so the override
        // replaces anything a tap has set.
        isLoading = isLoadingOverride
    }

    // Starts collapsed. The effect runs after the first composition, so a nonzero initial value is
    // shown collapsed for the first frame before switching to expanded.
    var stepperState: StepperState by remember { mutableStateOf(StepperState.COLLAPSED) }
    if (stateOverride == null) {
        LaunchedEffect(value) {
            // Only exactly 0f collapses; any other value, including negatives or 0.01, expands.
            stepperState = if (value == 0f) {
                StepperState.COLLAPSED
            } else {
                StepperState.EXPANDED
            }
        }
    } else {
        stepperState = stateOverride
    }
    // The 600 ms tween in animateContentSize animates the change between the square collapsed size
    // and the wider expanded size whenever stepperState flips.
    Surface(
        modifier = modifier
            .shadow(ShadowStyle.smallBottom)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 600,
                ),
            )
            .clip(RoundedCornerShape(AtlasTheme.spacing.stepperCornerRadius)),
        color = AtlasTheme.colors.stepperSurface,
    ) {
        when (stepperState) {
            StepperState.COLLAPSED -> {
                // The collapsed view is a square with horizontalSize.height on each side.
                CollapsedStepper(
                    modifier = modifier.size(horizontalSize.height),
                    isLoading = isLoading,
                    isActive = true,
                    iconSize = horizontalSize.collapsedIconSize,
                    onIncrease = {
                        if (!isLoading) {
                            // The guard blocks a second callback while loading, and the flag is
                            // then set true whether or not the callback fired.
                            onIncrease()
                        }
                        isLoading = true
                    },
                )
            }

            StepperState.EXPANDED -> {
                ExpandedHorizontalStepper(
                    modifier = modifier.size(
                        width = horizontalSize.width,
                        height = horizontalSize.height,
                    ),
                    value = value,
                    isLoading = isLoading,
                    showRemove = showRemove,
                    unit = unit,
                    size = horizontalSize,
                    onIncrease = {
                        if (!isLoading) {
                            // The flag is set before the callback, so a tap arriving before the
                            // new value comes back is ignored.
                            isLoading = true
                            onIncrease()
                        }
                    },
                    onDecrease = {
                        if (!isLoading && value > minValue) {
                            // Decrease is refused at or below minValue. For example, with minValue
                            // 0f and value 0f a tap does nothing, while with value 1f it sets
                            // loading and calls onDecrease.
                            isLoading = true
                            onDecrease()
                        }
                    },
                )
            }
        }
    }
}
