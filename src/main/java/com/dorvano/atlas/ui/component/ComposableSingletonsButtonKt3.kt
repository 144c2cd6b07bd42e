/*
 * Lays out a padded, evenly spaced column of sample buttons: one price button tied to local state,
 * then default and Small primary and secondary buttons with no-op clicks, and an enabled and a
 * disabled text button. Clicking the price button toggles a flag, and a keyed effect reacts to
 * each switch to true by raising a counter that feeds the price button's discount text.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsButtonKt3 {
    @Composable
    fun Content() {
        var priceState by remember { mutableStateOf(PriceButtonState.Enabled) }
        // Starts at 1 and only grows, by one each time the flag turns true; remember keeps its
        // value across recompositions.
        var counter by remember { mutableIntStateOf(1) }

        var isSelected by remember { mutableStateOf(false) }

        var isAnnounced by remember { mutableStateOf(false) }

        // Keyed on the flag, so the block runs on first composition and again after each change of
        // the flag, but it acts only while the flag is true, so clearing the flag leaves the
        // counter alone.
        LaunchedEffect(
            key1 = isAnnounced,
            block = {
                if (isAnnounced) {
                    isSelected = !isSelected
                    counter++
                }
            }
        )


        // Example: with counter at 1, the first click sets the flag and this shows ₺1, then the
        // effect raises counter to 2 and the next recomposition shows ₺2; the second click clears
        // the flag and passes an empty string; the third click shows ₺2, then ₺3.
        val announcement = if (isAnnounced) "₺${counter}" else ""

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // PriceButtons
            PriceButton(
                text = "Default Button",
                onClick = { isAnnounced = !isAnnounced },
                state = priceState,
                price = "₺20.02",
                discountedPrice = announcement
            )


            // PrimaryButtons
            PrimaryButton(
                text = "Button Default",
                onClick = {},
                state = ButtonState.Enabled
            )

            // Same primary button with size set to Small, beside the one above that leaves size
            // unset.
            PrimaryButton(
                text = "Button Small",
                onClick = {},
                state = ButtonState.Enabled,
                size = ButtonSize.Small
            )

            PrimaryButton(
                text = "Button Default",
                onClick = {},
                state = ButtonState.Enabled
            )

            PrimaryButton(
                text = "Button Small alex",
                onClick = {},
                state = ButtonState.Enabled,
                size = ButtonSize.Small
            )

            // SecondaryButtons
            SecondaryButton(
                text = "Button Default",
                onClick = {},
                state = ButtonState.Enabled
            )

            SecondaryButton(
                text = "Button Small",
                onClick = {},
                state = ButtonState.Enabled,
                size = ButtonSize.Small
            )

            SecondaryButton(
                text = "Button Default",
                onClick = {},
                state = ButtonState.Enabled
            )

            SecondaryButton(
                text = "Button Small",
                onClick = {},
                state = ButtonState.Enabled,
                size = ButtonSize.Small
            )

            //TextButtons
            TextButton(
                text = "Button",
                onClick = {},
            )
            // Same text button with enabled set to false, so both states appear side by side.
            TextButton(
                text = "Button",
                onClick = {},
                enabled = false,
            )

        }
    }
}
