package com.dorvano.atlas.ui.component.stepper

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * The expanded form of [VerticalStepper]: an increase button, the [value] above the [label] if provided,
 * and a remove or decrease button.
 *
 * @param value value of the stepper.
 * @param loading whether the stepper is making the server call to update the quantity.
 * @param label optional text shown below the value.
 * @param removable whether stepper has a remove button or a decrease button.
 * @param onIncrease click handler for increase button.
 * @param onDecrease click handler for decrease button.
 */
@Composable
private fun ExpandedVerticalStepper(
    modifier: Modifier,
    value: Float,
    loading: Boolean,
    label: String?,
    removable: Boolean,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    // The fixed 96dp height split by three weight(1f) rows makes each row 32dp tall, the same as
    // the collapsed 32dp square.
    Surface(
        modifier = modifier
            .width(32.dp)
            .height(96.dp)
            .clip(RoundedCornerShape(AtlasTheme.spacing.stepperCornerRadius))
            .shadow(ShadowStyle.smallBottom),
        color = AtlasTheme.colors.stepperSurface,
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StepperIncreaseButton(
                modifier = Modifier.weight(1f),
                iconSize = 24,
                onIncrease = onIncrease
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(color = AtlasTheme.colors.stepperValueBackground),
                contentAlignment = Alignment.Center
            ) {
                // loading is VerticalStepper's in-flight flag, so the value is hidden while an
                // update is pending.
                if (loading) {
                    StepperLoadingIndicator(
                        modifier = Modifier,
                        indicatorColor = StepperLoadingIndicatorColor.WHITE
                    )
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // "0.##" keeps at most two decimals and drops trailing zeros: 2.5f shows
                        // "2.5", 3f shows "3", 1.234f shows "1.23". The decimal separator follows
                        // the default locale.
                        Text(
                            text = DecimalFormat("0.##")
                                .format(value)
                                .replace(".0", ""),
                            color = AtlasTheme.colors.stepperValueContent,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = AtlasTheme.typography.stepperValue
                        )
                        if (!label.isNullOrBlank()) {
                            Text(
                                text = label,
                                color = AtlasTheme.colors.stepperValueContent,
                                textAlign = TextAlign.Center,
                                style = AtlasTheme.typography.stepperLabel
                            )
                        }
                    }
                }
            }
            // Both buttons call onDecrease; removable only changes which button is shown and its
            // icon size.
            if (removable) {
                StepperRemoveButton(
                    modifier = Modifier.weight(1f),
                    iconSize = 18,
                    onRemove = onDecrease
                )
            } else {
                StepperDecreaseButton(
                    modifier = Modifier.weight(1f),
                    iconSize = 24,
                    onDecrease = onDecrease
                )
            }
        }
    }
}

/**
 * A stepper that shows a single increase button while collapsed and [ExpandedVerticalStepper] while expanded.
 * Unless [state] is given, it is collapsed when [value] is 0.
 *
 * @param expanded when set, overrides whether a click is in progress; when null, that flag is reset whenever [value] changes.
 * @param minimumValue decrease clicks are ignored unless [value] is greater than this.
 */
@Composable
fun VerticalStepper(
    modifier: Modifier,
    value: Float,
    label: String? = null,
    removable: Boolean,
    state: StepperState? = null,
    expanded: Boolean? = null,
    minimumValue: Float = 0f,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    // In-flight flag: a click sets it, and it then blocks further clicks and shows the loading
    // indicator until value changes or the caller passes expanded.
    val isExpanded = remember { mutableStateOf(false) }
    if(expanded == null) {
        // Runs on first composition and whenever value changes, so a new value from the caller is
        // what re-enables clicks. If value never changes, the flag stays set.
        LaunchedEffect(value) {
            isExpanded.value = false
        }
    } else {
        // This is written during composition, so the caller's value replaces any flag set by a
        // click on the next recomposition.
        isExpanded.value = expanded
    }
    val stepperState = remember {
        mutableStateOf(StepperState.COLLAPSED)
    }
    if(state == null) {
        // The state starts COLLAPSED and only switches once this effect runs after composition, so
        // a non-zero initial value shows the collapsed form for the first frame.
        LaunchedEffect(value) {
            stepperState.value = if (value == 0f) {
                StepperState.COLLAPSED
            } else {
                StepperState.EXPANDED
            }
        }
    } else {
        stepperState.value = state
    }
    Surface(
        modifier = modifier
            .shadow(ShadowStyle.smallBottom)
            .animateContentSize(tween(durationMillis = 600))
            .clip(RoundedCornerShape(AtlasTheme.spacing.stepperCornerRadius)),
        color = AtlasTheme.colors.stepperSurface
    ) {
        when (stepperState.value) {
            StepperState.COLLAPSED -> {
                CollapsedStepper(
                    modifier = modifier.size(32.dp),
                    isLoading = isExpanded.value,
                    isActive = true,
                    iconSize = 24,
                    onIncrease = {
                        if (!isExpanded.value) {
                            // Only a tap made while no update is in flight increases; later taps
                            // just keep the flag set.
                            onIncrease()
                        }
                        isExpanded.value = true
                    }
                )
            }

            StepperState.EXPANDED -> {
                ExpandedVerticalStepper(
                    modifier = modifier,
                    value = value,
                    loading = isExpanded.value,
                    label = label,
                    removable = removable,
                    onIncrease = {
                        if (!isExpanded.value) {
                            // The flag is set before the callback, so taps made before value
                            // changes are dropped and each value update allows one change.
                            isExpanded.value = true
                            onIncrease()
                        }
                    },
                    onDecrease = {
                        if (!isExpanded.value && value > minimumValue) {
                            isExpanded.value = true
                            onDecrease()
                        }
                    }
                )
            }
        }
    }
}
