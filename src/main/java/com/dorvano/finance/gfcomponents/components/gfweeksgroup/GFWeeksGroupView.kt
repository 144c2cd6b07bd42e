/*
 * Shows four localised week chips in one row, keeps the label of the chosen chip in remembered
 * state, and reports the chosen position through `weekSelectedIndex`. Selection starts on the
 * first week's label. A tap first writes the tapped label into state, which recomposes the row and
 * swaps the colours and border of each chip, then passes that chip's index to the caller. Chips
 * are matched to the selection by their text, not by their position.
 */
package com.dorvano.finance.gfcomponents.components.gfweeksgroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun GFWeeksGroupView(
    modifier: Modifier = Modifier,
    weekSelectedIndex: (Int) -> Unit
) {
    val weeks = listOf(
        stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_1_CHIPS"),
        stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_2_CHIPS"),
        stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_3_CHIPS"),
        stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_4_CHIPS"),
    )
    // Reads the same key as the first chip, so the starting selection highlights that chip.
    val firstWeek = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_1_CHIPS")
    // `remember` evaluates its initial value only on the first composition, so later
    // recompositions keep the tapped label rather than resetting to the first week.
    var selectedWeekState = remember { mutableStateOf(firstWeek) }
    val selectedWeek = selectedWeekState.value
    val onTextChanged = { text: String -> selectedWeekState.value = text }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If two keys localised to the same text, both chips would highlight together, because
        // `isSelected` compares text.
        weeks.forEach { item ->
            val isSelected = item == selectedWeek
            // Clipping comes before `safeClickable`, so the touch area follows the rounded shape,
            // and `weight(1f)` splits the row into four equal widths.
            Text(
                text = item,
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .safeClickable {
                        onTextChanged.invoke(item)
                        // `indexOf` returns the first position with this text, so tapping the
                        // third chip reports 2.
                        weekSelectedIndex.invoke(weeks.indexOf(item))
                    }
                    .background(
                        color = when {
                            // The selected chip is filled with the primary colour and has no
                            // border. Other chips use the surface colour with a 2-step border, and
                            // their text colours are swapped to match.
                            isSelected -> GFComposeColor.primaryColor
                            else -> GFComposeColor.surfaceColor
                        }
                    )
                    .border(
                        width = if (isSelected) Spacing.spacing0 else Spacing.spacing2,
                        color = GFComposeColor.borderColor,
                        shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                    )
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = Spacing.spacing12),
                textAlign = TextAlign.Center,
                style = if (isSelected) {
                    Typography.subtitle2.asBold().copy(color = GFComposeColor.surfaceColor)
                } else {
                    Typography.subtitle2.asBold().copy(color = GFComposeColor.primaryColor)
                }
            )
        }
    }
}

@Preview
@Composable
fun GFWeeksGroupViewPreview() {
    // The empty callback lets the preview render and toggle the chips without a caller.
    GFWeeksGroupView(weekSelectedIndex = { })
}
