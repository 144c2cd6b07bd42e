/*
 * A preview that binds a VerticalStepper to a float counter, adding or subtracting 1 per click.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class VerticalStepperPreviewContent {
    /**
     * Must be assigned before content() is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var count: MutableFloatState
    @Composable
    fun content() {
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = "Vertical Stepper")
            // removable is true only when the count is 1, so the last decrease uses the remove
            // button and the drop to 0 collapses the stepper.
            VerticalStepper(
                modifier = Modifier,
                value = count.floatValue,
                removable = count.floatValue - 1f == 0f,
                onIncrease = {
                    count.floatValue += 1f
                },
                onDecrease = {
                    count.floatValue += -1f
                }
            )
        }
    }
}
