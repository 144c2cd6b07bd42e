/*
 * Shows non-empty strings as stacked Text rows with dividers between them, picking padding and
 * typography by whether one or several values remain. Empty strings are removed first. The
 * filtered list is the key for each remembered padding and style, so these are recalculated only
 * when the input changes.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont

@Composable
fun GFReceiverMaskedValues(modifier: Modifier = Modifier, values: List<String>) {
    // Only zero-length strings are dropped; strings made only of whitespace are kept.
    val state = remember(values) { mutableStateOf(values.filter { it.isNotEmpty() }) }
    // When every value is empty, nothing is shown, not even a divider.
    if (state.value.isNotEmpty()) {
        // One value gets spacing8 top and spacing16 horizontal padding; two or more get spacing14
        // and spacing15.
        val paddingState = remember(state.value) { mutableStateOf(if (state.value.size == 1) Spacing.spacing8 else Spacing.spacing14) }
        val horizontalPaddingState = remember(state.value) { mutableStateOf(if (state.value.size == 1) Spacing.spacing16 else Spacing.spacing15) }
        // A single value uses the Cocon font, several use the bold style; both are semibold in
        // textColor.
        val style = remember(state.value) {
            mutableStateOf(
                if (state.value.size == 1) typography.withCoconFont().withSemiBold().copy(color = GFComposeColor.textColor)
                else typography.asBold().withSemiBold().copy(color = GFComposeColor.textColor)
            )
        }
        // The caller's modifier applies to every row, with the padding added after it.
        state.value.forEachIndexed { index, s ->
            Text(
                modifier = modifier
                    .padding(top = paddingState.value)
                    .padding(horizontal = horizontalPaddingState.value),
                text = s,
                style = style.value
            )
            // Dividers appear only between rows. For ["a", "", "b"] two rows remain, so one
            // divider is drawn, after "a".
            if (index != state.value.lastIndex) {
                GFDividerView(modifier = Modifier.padding(top = paddingState.value))
            }
        }
    }
}
