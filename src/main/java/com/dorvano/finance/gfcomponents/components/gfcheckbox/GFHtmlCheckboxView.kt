/*
 * Lays out a checkbox followed by HTML text in one full-width row. The caller owns the checked
 * state: `checked` flows down and `onCheckedChange` reports toggles back up. Taps on the
 * underlined spans of the text go to `onSpanClick` instead and leave the checkbox alone.
 */
package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.GFClickableHtmlTextView

/**
 * The default `textStyle` is the same as `GFClickableHtmlTextView`'s default. If `spanStyle` stays
 * null, the underlined spans are still tappable but get no extra styling.
 */
@Composable
fun GFHtmlCheckboxView(
    checked: Boolean,
    text: String,
    onSpanClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(Spacing.spacing6),
    enabled: Boolean = true,
    spanStyle: SpanStyle? = null,
    textStyle: TextStyle = typography.informationStyle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.defaultTextColor)
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `shape` and `enabled` reach only the checkbox, so the text stays tappable even when
        // `enabled` is false.
        GFCheckbox(
            checked = checked,
            shape = shape,
            enabled = enabled,
            onCheckedChange = onCheckedChange
        )
        // The start padding separates the text from the checkbox. Because the row centers its
        // children vertically, the checkbox lines up with the middle of multi-line text.
        Column(
            modifier = Modifier
                .padding(start = Spacing.spacing10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The span index passed to `onTextClicked` is discarded, so every underlined span
            // fires the same `onSpanClick`. A tap outside all spans fires nothing.
            GFClickableHtmlTextView(
                text = text,
                textStyle = textStyle,
                textAlign = TextAlign.Start,
                onTextClicked = {
                    onSpanClick.invoke()
                },
                spanStyle = spanStyle
            )
        }
    }
}
