/*
 * Previews three HorizontalStepper setups stacked in a column. The first two read and write the
 * MutableFloatState held by the class, so tapping either one moves both. The third keeps its own
 * remembered value, loading flag and state and passes them in as overrides.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HorizontalStepperPreviewContent(
    private var stepperValue: MutableFloatState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = "Horizontal Small")
            // showRemove is true only when the value minus 0.3 is exactly zero, for example after
            // one 0.3 step up from 0. Steps are +0.3 up and -1 down, and the stepper's minValue
            // check blocks decreasing at 0 or below.
            HorizontalStepper(
                modifier = Modifier,
                value = stepperValue.floatValue,
                unit = "kg",
                showRemove = stepperValue.floatValue - 0.3f == 0f,
                horizontalSize = HorizontalStepperSize.SMALL,
                onIncrease = {
                    stepperValue.floatValue += 0.3f
                },
                onDecrease = {
                    stepperValue.floatValue += -1f
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Horizontal Large")
            // Shares the value with the small stepper but steps up by 1, so mixed taps can give
            // values such as 1.3.
            HorizontalStepper(
                modifier = Modifier,
                value = stepperValue.floatValue,
                showRemove = stepperValue.floatValue - 0.3f == 0f,
                horizontalSize = HorizontalStepperSize.LARGE,
                onIncrease = {
                    stepperValue.floatValue += 1f
                },
                onDecrease = {
                    stepperValue.floatValue += -1f
                },
            )
            var isLoading: Boolean by remember { mutableStateOf(false) }
            // stepperState is never reassigned, so this stepper stays expanded even at 0. Because
            // isLoading is passed as the override and is only ever set to false, a tap's loading
            // flag is replaced by false on the next recomposition.
            var stepperState: StepperState by remember { mutableStateOf(StepperState.EXPANDED) }
            var value: Float by remember { mutableStateOf(0f) }
            Text(text = "Horizontal Large Custom")
            HorizontalStepper(
                modifier = Modifier,
                value = value,
                isLoadingOverride = isLoading,
                stateOverride = stepperState,
                showRemove = value - 1f == 0f,
                horizontalSize = HorizontalStepperSize.LARGE,
                onIncrease = {
                    isLoading = false
                    value += 1f
                },
                onDecrease = {
                    isLoading = false
                    if (value != 0f) {
                        value += -1f
                    }
                },
            )
        }
    }
}
