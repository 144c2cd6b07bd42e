/*
 * Draws a tappable row of PIN slots, one PasswordItem per position up to pinLength, with as many
 * filled as the pin has characters. The constructor only carries layout, colour and focus values,
 * and render reads them on each composition. Tapping anywhere on the row requests focus and shows
 * the keyboard when a controller exists.
 */
package com.misalix.gfsdk.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.misalix.gfsdk.api.component.common.PasswordItem

internal class PinInputRow(
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?,
    val pinLength: Int,
    val pin: String,
    val enabled: Boolean,
    val itemWidth: Dp,
    val itemSpacing: Dp,
    val activeColor: Color,
    val inactiveColor: Color,
    val textColor: Color,
    val textSize: Dp,
) {
    companion object {
        private fun requestFocusAndShowKeyboard(focusRequester: FocusRequester, keyboardController: SoftwareKeyboardController?) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // The inner text field is intentionally not placed; only the PIN items are drawn.
    @Composable
    fun render(hiddenTextField: @Composable () -> Unit) {
        // Remembered across recompositions and paired with indication = null, so taps on the row
        // draw no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Spacing between slots is fixed at 8.dp here, and itemSpacing only reaches each
        // PasswordItem.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,

            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                requestFocusAndShowKeyboard(focusRequester, keyboardController)
            }
        ) {
            for (index in 0 until pinLength) {
                // With pinLength 6 and pin "123", slots 0 to 2 are filled and slots 3 to 5 are
                // empty; characters past pinLength are never shown.
                val isFilled = index < pin.length
                PasswordItem(
                    Modifier,
                    isFilled,
                    enabled,
                    itemWidth,
                    itemSpacing,
                    activeColor,
                    inactiveColor,
                    textColor,
                    textSize
                )
            }
        }
    }
}
